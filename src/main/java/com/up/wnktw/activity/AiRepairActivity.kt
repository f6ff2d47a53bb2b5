/*
 * Lets the user pick one or more repair options for a picked image and forwards the choice to the
 * repair-complete screen. doInit preselects an option from fromType, copies the image into the
 * external cache and loads it both into a plain preview and into a uCrop gesture view. The uCrop
 * view is set up from intent extras. Tapping the repair button asks the API whether saving is
 * allowed. When the clear option is on, the crop rectangle is measured first. Otherwise the three
 * flags are packed into a RepairEntity at once and this screen closes.
 */
package com.up.wnktw.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.basemodel.BaseMVVMActivity
import com.basemodel.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.UriUtils
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.evsarix.ApiFactory
import com.up.constant.MMKVConstant
import com.up.constant.RoutePath
import com.up.util.GlideUtil
import com.up.util.KVUtils
import com.up.util.PageHelper
import com.up.wnktw.databinding.ActivityAiRepairBinding
import com.up.wnktw.entity.RepairEntity
import com.up.wnktw.viewmodel.AiRepairViewModel
import com.yalantis.ucrop.UCropDevelopConfig
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.util.FileUtils
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import java.io.File
import java.util.Locale

@RouteLoginAnnotation(false)
class AiRepairActivity : BaseMVVMActivity<AiRepairViewModel, ActivityAiRepairBinding>() {

    /**
     * Source image. doInit stops with a toast when this is null, so none of the crop setup below
     * runs.
     */
    @JvmField
    var resultUri: Uri? = null
    /**
     * pageType and subValue are only passed on: to the next screen's bundle, or to
     * showBuyVipDialog when saving is refused.
     */
    @JvmField
    var pageType = 0
    @JvmField
    var subValue = 0
    /**
     * Picks which option starts selected: 1 distinct, 2 coloring, 3 clear. Any other value leaves
     * all three off.
     */
    @JvmField
    var fromType = 1
    override fun getViewBinding(): ActivityAiRepairBinding =
        ActivityAiRepairBinding.inflate(layoutInflater)

    /**
     * Assigned only in doInit after the null check on resultUri, which is why onStop checks
     * isInitialized.
     */
    private lateinit var mGestureCropImageView: GestureCropImageView
    private lateinit var mOverlayView: OverlayView
    /**
     * Cache copy of the source image made in doInit. Every path that opens the next screen sends
     * this copy, never the file that uCrop writes.
     */
    var resultUriTemp: Uri? = null

    /**
     * Selection flags flipped by the sel* methods. The repair button rejects the tap while all
     * three are false.
     */
    var isDistinct = false
    var isColoring = false
    var isClear = false

    override fun doInit() {
        if (resultUri == null) {
            toast("图片裁剪失败")
            return
        }
        // Each sel* method toggles its flag, so one call from the all-false start turns that
        // option on. For example, fromType 3 sets isClear true and swaps the preview for the crop
        // view.
        when (fromType) {
            1 -> selDistinct()
            2 -> selColoring()
            3 -> selClear()
        }
        val file = UriUtils.uri2File(resultUri)
        // The timestamp prefix keeps repeated visits with the same file name from reusing one
        // cache file, e.g. "1700000000000photo.jpg".
        val tempFile = File(
            externalCacheDir,
            System.currentTimeMillis().toString() + file.name.lowercase(Locale.ROOT)
        )
        FileUtils.copyFile(file.absolutePath, tempFile.absolutePath)
        resultUriTemp = UriUtils.file2Uri(tempFile)
        GlideUtil.loadNoCache(this, resultUri.toString(), binding.ivImage)
        //初始化裁剪图和遮罩层
        mGestureCropImageView = binding.ucrop.cropImageView
        mOverlayView = binding.ucrop.overlayView
        mGestureCropImageView.setTransformImageListener(mImageListener)
        // The crop view gets its image only if the intent carries an output uri (see
        // setImageData). Without one it stays empty.
        intent?.let {
            setImageData(it)
        }
    }

    private fun setImageData(intent: Intent) {
        val outputUri = intent.getParcelableExtra<Uri>("com.airbnb.lottie.OutputUri")
        processOptions(intent)
        if (outputUri != null) {
            try {
                // Any failure while resolving the output path or loading the image closes the
                // screen instead of leaving a half-set-up crop view.
                val outUri = FileUtils.replaceOutputUri(this, false, resultUri, outputUri)
                mGestureCropImageView.setImageUri(resultUri!!, outUri, false)
            } catch (e: Exception) {
                finish()
            }
        }
    }

    private fun processOptions(intent: Intent) {
        // Bitmap max size
        val maxBitmapSize = intent.getIntExtra("com.airbnb.lottie.MaxBitmapSize", 0)
        mGestureCropImageView.setMaxBitmapSize(maxBitmapSize)

        //Image max scale multiplier
        val imageMaxScaleMultiplier = intent.getFloatExtra(
            "com.airbnb.lottie.MaxScaleMultiplier",
            10.0f
        )
        mGestureCropImageView.setMaxScaleMultiplier(imageMaxScaleMultiplier)

        //Rotate / Scale speed
        val animationDuration = intent.getIntExtra(
            "com.airbnb.lottie.ImageToCropBoundsAnimDuration",
            500
        )
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(animationDuration.toLong())

        //Overlay view options
        mOverlayView.setFreestyleCropEnabled(true)
        mOverlayView.setDragSmoothToCenter(
            intent.getBooleanExtra(
                "com.airbnb.lottie.DragSmoothToCenter",
                false
            )
        )
        mOverlayView.setCircleDimmedLayer(
            intent.getBooleanExtra(
                "com.airbnb.lottie.CircleDimmedLayer",
                false
            )
        )
        mOverlayView.setShowCropFrame(
            intent.getBooleanExtra(
                "com.airbnb.lottie.ShowCropFrame",
                true
            )
        )
        mOverlayView.setShowCropGrid(
            intent.getBooleanExtra(
                "com.airbnb.lottie.ShowCropGrid",
                true
            )
        )
        mOverlayView.setCropGridRowCount(
            intent.getIntExtra(
                "com.airbnb.lottie.CropGridRowCount",
                2
            )
        )
        mOverlayView.setCropGridColumnCount(
            intent.getIntExtra(
                "com.airbnb.lottie.CropGridColumnCount",
                2
            )
        )

        // Aspect ratio options
        val aspectRatioX =
            intent.getFloatExtra("com.airbnb.lottie.AspectRatioX", -1.0f)
        val aspectRatioY =
            intent.getFloatExtra("com.airbnb.lottie.AspectRatioY", -1.0f)
        val aspectRatioSelectedByDefault = intent.getIntExtra(
            "com.airbnb.lottie.AspectRatioSelectedByDefault",
            0
        )
        val aspectRatioList =
            intent.getParcelableArrayListExtra<AspectRatio>("com.airbnb.lottie.AspectRatioOptions")
        // Explicit X and Y take priority when both are non-negative, e.g. 4 and 3 give 1.333. With
        // 0 and 0 the division yields NaN, which is replaced by 0f.
        if (aspectRatioX >= 0 && aspectRatioY >= 0) {
            val targetAspectRatio = aspectRatioX / aspectRatioY
            mGestureCropImageView.setTargetAspectRatio(if (java.lang.Float.isNaN(targetAspectRatio)) 0f else targetAspectRatio)
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size) {
            val targetAspectRatio =
                aspectRatioList[aspectRatioSelectedByDefault].aspectRatioX / aspectRatioList[aspectRatioSelectedByDefault].aspectRatioY
            mGestureCropImageView.setTargetAspectRatio(if (java.lang.Float.isNaN(targetAspectRatio)) 0f else targetAspectRatio)
        } else {
            mGestureCropImageView.setTargetAspectRatio(0f)
        }

        // Result bitmap max size options
        val maxSizeX = intent.getIntExtra("com.airbnb.lottie.MaxSizeX", 0)
        val maxSizeY = intent.getIntExtra("com.airbnb.lottie.MaxSizeY", 0)
        // Result size limits are applied only as a pair. If either side is 0 or negative, both are
        // left unset.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX)
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY)
        }
    }


    override fun doListener() {
        binding.idDistinctLl.setOnClickListener {
            selDistinct()
        }

        binding.idColoringLl.setOnClickListener {
            selColoring()
        }

        binding.idClearLl.setOnClickListener {
            selClear()
        }

        // When this LiveData emits true it repeats the success path of the button's third lambda:
        // crop first if clear is on, otherwise open the next screen. When it emits false it shows
        // the VIP purchase dialog with this screen's pageType and subValue.
        vm?.canSave?.observe(this) {
            if (it) {
                if (isClear) {
                    cropAndSaveImage()
                } else {
                    val repairEntity = RepairEntity(
                        isDistinct,
                        isColoring
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("resultUri", resultUriTemp)
                    bundle.putParcelable("repairEntity", repairEntity)
                    bundle.putInt("pageType", pageType)
                    bundle.putInt("subValue", subValue)
                    PageHelper.showActivity(RoutePath.RepairCompleteActivity, bundle)
                    finish()
                }
            } else {
                showBuyVipDialog(this, pageType = pageType, subValue = subValue)
            }
        }

        // Debounced so that quick repeated taps do not start several checks or several
        // navigations.
        binding.idGoRepai.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                if (!isDistinct && !isColoring && !isClear) {
                    toast("请选择修复类型")
                    return
                }
                // Three lambdas are passed. The first is empty. The second stores fixed values 38
                // and 5 in KV storage before calling canSave(5). The third carries the same
                // navigation logic as the canSave observer.
                vm?.launchFlow({
                }, {
                    KVUtils.get().putInt(MMKVConstant.PAGETYPE, 38)
                    KVUtils.get().putInt(MMKVConstant.SUBVALUE, 5)
                    ApiFactory.getApi().canSave(5)
                }, {
                    if (isClear) {
                        cropAndSaveImage()
                    } else {
                        val repairEntity = RepairEntity(
                            isDistinct,
                            isColoring
                        )
                        val bundle = Bundle()
                        bundle.putParcelable("resultUri", resultUriTemp)
                        bundle.putParcelable("repairEntity", repairEntity)
                        bundle.putInt("pageType", pageType)
                        bundle.putInt("subValue", subValue)
                        PageHelper.showActivity(RoutePath.RepairCompleteActivity, bundle)
                        finish()
                    }
                })
            }
        })
    }

    /**
     * Each view's selected state is set from the negation of isClear before the flag flips, so the
     * views end up matching the new value. The crop view and the plain preview are then swapped
     * from the updated flag, so exactly one of them is visible.
     */
    private fun selClear() {
        binding.idClearLl.isSelected = !isClear
        binding.idClearIv.isSelected = !isClear
        binding.idClearTv.isSelected = !isClear
        binding.idClearBottomTv.visibility =
            if (!isClear) View.VISIBLE else View.GONE
        isClear = !isClear
        binding.ucrop.visibility = if (isClear) View.VISIBLE else View.GONE
        binding.ivImage.visibility = if (isClear) View.GONE else View.VISIBLE
    }

    /**
     * Same toggle pattern as selClear but with no view swap. Only the three views' selected states
     * and the flag change.
     */
    private fun selColoring() {
        binding.idColoringLl.isSelected = !isColoring
        binding.idColoringIv.isSelected = !isColoring
        binding.idColoringTv.isSelected = !isColoring
        isColoring = !isColoring
    }

    /**
     * Same toggle as selColoring for the distinct option's views and flag.
     */
    private fun selDistinct() {
        binding.idDistinctLl.isSelected = !isDistinct
        binding.idDistinctIv.isSelected = !isDistinct
        binding.idDistinctTv.isSelected = !isDistinct
        isDistinct = !isDistinct
    }

    /**
     * Rotate and scale events are ignored. Only load completion and load failure matter here.
     */
    private val mImageListener: TransformImageView.TransformImageListener = object : TransformImageView.TransformImageListener {
        override fun onRotate(currentAngle: Float) {
        }

        override fun onScale(currentScale: Float) {
        }

        // ViewPropertyAnimator starts by itself, fading the crop container to full opacity over
        // 300 ms.
        override fun onLoadComplete() {
            binding.ucrop.animate()
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
        }

        // A crop image that fails to load closes the screen, matching the exception path in
        // setImageData.
        override fun onLoadFailure(e: Exception) {
            finish()
        }
    }

    /**
     * Saves the current crop as a PNG at quality 100. The callback parameter resultUri shadows the
     * field, and only its geometry is used. The bundle still carries resultUriTemp.
     */
    fun cropAndSaveImage() {
        mGestureCropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.PNG,
            100,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // Unlike the non-clear paths, this entity also carries the clear flag plus the
                    // crop width, height and offsets reported by uCrop.
                    val repairEntity = RepairEntity(
                        isDistinct,
                        isColoring,
                        isClear,
                        imageWidth,
                        imageHeight,
                        offsetY,
                        offsetX
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("resultUri", resultUriTemp)
                    bundle.putParcelable("repairEntity", repairEntity)
                    bundle.putInt("pageType", pageType)
                    bundle.putInt("subValue", subValue)
                    PageHelper.showActivity(RoutePath.RepairCompleteActivity, bundle)
                    finish()
                }

                // On failure the user only gets a toast and stays on this screen with the same
                // selection.
                override fun onCropFailure(t: Throwable) {
                    toast("图片裁剪失败")
                }
            })
    }

    override fun onStop() {
        super.onStop()
        // doInit returns early without a result uri, leaving the crop view unset
        if (::mGestureCropImageView.isInitialized) {
            mGestureCropImageView.cancelAllAnimations()
        }
    }

    /**
     * UCropDevelopConfig.destroy is called before the superclass teardown.
     */
    override fun onDestroy() {
        UCropDevelopConfig.destroy()
        super.onDestroy()
    }

}

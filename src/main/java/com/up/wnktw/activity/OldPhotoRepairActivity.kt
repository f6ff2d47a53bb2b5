/*
 * Offers three looping PAG animations as entry buttons. Tapping one opens the picture picker and
 * sends the first picked image to UCrop for free-form cropping into a PNG. Each button passes its
 * own select type (1, 2 or 3), and the routed pageType and subValue travel with it in the crop
 * options, so the crop screen receives all three values.
 */
package com.up.wnktw.activity

import android.graphics.Bitmap
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.basemodel.BaseMVVMActivity
import com.basemodel.BaseViewModel
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brivotra.manage.RouteLoginAnnotation
import com.up.wnktw.databinding.ActivityOldPhotoRepaiBinding
import com.up.wnktw.utils.PictureSelectorManger
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale
import org.libpag.PAGFile

@RouteLoginAnnotation(false)
class OldPhotoRepairActivity : BaseMVVMActivity<BaseViewModel,ActivityOldPhotoRepaiBinding>(){
    override fun getViewBinding(): ActivityOldPhotoRepaiBinding {
        return ActivityOldPhotoRepaiBinding.inflate(layoutInflater)
    }
    /**
     * Filled from the pageType route extra, and stays 0 when nothing is injected.
     */
    @JvmField
    @Autowired(name = "pageType")
    var pageType=0
    @JvmField
    @Autowired(name = "subValue")
    var subValue=0
    override fun doInit() {
        // Each animation is loaded from the APK assets by file name and started at once, with a
        // repeat count of -1.
        binding.idPagPortrait.setComposition(PAGFile.Load(assets, "ic_old_img_portrait.pag"))
        binding.idPagPortrait.repeatCount = -1
        binding.idPagPortrait.play()

        binding.idPagColoring.setComposition(PAGFile.Load(assets, "ic_old_img_coloring.pag"))
        binding.idPagColoring.repeatCount = -1
        binding.idPagColoring.play()

        binding.idPagCleaning.setComposition(PAGFile.Load(assets, "ic_old_img_cleaning.pag"))
        binding.idPagCleaning.repeatCount = -1
        binding.idPagCleaning.play()
    }

    override fun doListener() {
        binding.idPagPortrait.setOnClickListener {
            selectPic(1)

        }

        binding.idPagColoring.setOnClickListener {
            selectPic(2)

        }

        binding.idPagCleaning.setOnClickListener {
            selectPic(3)

        }
    }
    private fun selectPic(fromType:Int){
        PictureSelectorManger.getPictureSelectionModel(this)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // An empty selection, a null result or a first item without a path does
                    // nothing.
                    result?.getOrNull(0)?.path?.let {
                        try {
                            val fileName = UriUtils.uri2File(Uri.parse(it)).name
                            // The timestamp prefix keeps repeated crops of the same file apart.
                            // For example, time 1234 and IMG_01.JPG give cache file
                            // 1234img_01.jpg.
                            val destinationUri = Uri.fromFile(File(cacheDir,"${System.currentTimeMillis()}${fileName.lowercase(Locale.ROOT)}"))
                            val options = UCrop.Options()
                            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
                            options.setFreeStyleCropEnabled(true)
                            options.setSelectType(fromType)
                            options.setPageType(pageType)
                            options.setSubValue(subValue)
                            UCrop.of(Uri.parse(it), destinationUri)
                                .useSourceImageAspectRatio()
                                .withOptions(options) // Options for UCrop can be set with this method
                                .start(this@OldPhotoRepairActivity)
                        }catch (e:Exception){
                            // Any failure resolving the file or starting UCrop is only logged, so
                            // the user sees no feedback.
                            e.printStackTrace()
                        }
                    }
                }

                // Cancelling the picker leaves the screen as it was.
                override fun onCancel() {
                }
            })
    }
}

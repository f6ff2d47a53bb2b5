/*
 * Route path strings, one for each activity destination. Each path starts with one of the Group
 * prefixes; for example "/mine/SetActivity" belongs to "/mine" and "/app/MainActivity" belongs to
 * "/app". The part after the prefix is the activity name, except for a few routes whose constant
 * names differ from it.
 */
package com.up.constant

object RoutePath {

    //home
    const val Main = "/app/MainActivity"

    //update
    const val UpdateApk = "/mine/UpdateApkActivity"

    //Setting
    const val Setting = "/mine/SetActivity"

    //web
    const val WebAct = "/mine/WebViewActivity"
    /**
     * Lives under "/app", while WebAct lives under "/mine".
     */
    const val VipWebAct = "/app/VipWebViewActivity"

    //我的
    const val Mine = "/mine/MineActivity"

    //Order
    const val Order = "/mine/OrderActivity"

    //Setting 退款处理
    const val Refund = "/mine/RefundActivity"

    //登录
    const val Login = "/mine/LoginActivity"

    //注销
    const val LogOff = "/mine/LogOffActivity"

    //购买VIP
    const val BuyVip = "/mine/BuyVipActivity"

    //个性化设置
    const val Device = "/mine/DeviceActivity"

    //反馈
    const val FeedBack = "/mine/FeedBackActivity"

    //自助客服
    const val SelfHelp = "/mine/SelfHelpActivity"

    //人工客服
    const val Customer = "/mine/CustomerActivity"

    //关于App
    const val About = "/mine/AboutActivity"

    //解绑设备
    const val UnbindDevice = "/mine/UnbindDeviceActivity"

    /**
     * Starts the block of "/app" routes for the image and media features that follow.
     */
    const val AiRepairActivity = "/app/AiRepairActivity"

    //返老还童
    const val AgeConversionActivity = "/app/AgeConversionActivity"

    //性别转换
    const val TransgenderActivity = "/app/TransgenderActivity"


    //修复完成
    const val RepairCompleteActivity = "/app/RepairCompleteActivity"

    //动漫风格
    const val AnimeActivity = "/app/AnimeActivity"

    //魔法风选择类型
    const val MagicFilterActivity = "/app/MagicFilterActivity"

    //魔法风类型
    const val MagicFilterEffectActivity = "/app/MagicFilterEffectActivity"

    //肖像画
    const val PortrayPersonDetailsActivity = "/app/PortrayPersonDetailsActivity"

    //旧照片修复
    const val OldPhotoRepairActivity = "/app/OldPhotoRepairActivity"

    //智能抠图
    const val MattingActivity = "/app/MattingActivity"

    //AI画图
    const val MakePicActivity = "/app/MakePicActivity"

    //AI视频
    const val MakeVideoActivity = "/app/MakeVideoActivity"

    //硬核唱歌
    const val SingActivity = "/app/SingActivity"

    //唱歌
    const val SingHmActivity = "/app/SingHmActivity"
    /**
     * Like the routes above, these two use the "/app" prefix.
     */
    const val SingHmImgActivity = "/app/SingHmImgActivity"
    const val SingListActivity = "/app/SingListActivity"
    /**
     * Same constant name as MMKVConstant.CallInActivity, but this value is a route path, not a
     * storage key.
     */
    const val CallInActivity = "/app/CallInActivity"
    /**
     * The constant is named RingtoneView, but the path ends in RingtoneViewActivity.
     */
    const val RingtoneView = "/app/RingtoneViewActivity"

    //发型转换
    const val HairstyleActivity = "/app/HairstyleActivity"


    /**
     * Also under the "/app" prefix.
     */
    const val WallpaperDetailsActivity = "/app/WallpaperDetailsActivity"


    //选择器
    const val PictureSelectorSupporterActivity = "/selector/PictureSelectorSupporterActivity"

    /**
     * The prefixes that every path above begins with. A new route should start with one of these
     * values.
     */
    object Group {
        const val app = "/app"
        const val mine = "/mine"
        const val selector = "/selector"
    }
}

/*
 * Each constant bundles display text (title, description, tag), a numeric path and a drawable
 * resource id. Callers can turn a path number back into its constant with getHomeTabEnumFroPath.
 */
package com.symevik.guangyicamera.eunm;

import com.up.wnktw.R;

public enum  HomeTabEnum {

    /**
     * Declaration order, which values() and the lookup below follow, is not path order: the paths
     * run 2, 1, 0, 8, 4, 3, 6, 5, 9, 7.
     */
    Item2("照片唱歌","趣味视频玩法","刷爆朋友圈",2,R.drawable.ic_item2),
    Item1("来电秀","让来电更炫酷","全网火爆",1,R.drawable.ic_item10),
    Item0("换发型","不一样的美","最受欢迎",0,R.drawable.ic_item00),
    Item8("老照片修复","模糊变清晰","",8,R.drawable.ic_item8),
    Item4("时光相机","年龄变换","",4,R.drawable.ic_item4),
    Item3("人像抠图","抠图换背景","",3,R.drawable.ic_item3),
    Item6("性别转换","发现异性的你","抖音爆款",6,R.drawable.ic_item6),
    Item5("名画滤镜","照片秒变名画","95%的人喜欢",5,R.drawable.ic_item5),
    Item9("老照片上色","黑白变彩色","",9,R.drawable.ic_item9),
    Item7("漫画头像","从卡通中走来","",7,R.drawable.ic_item7);

    private String title;
    private String description;
    private String tag;
    private int path;
    private int headImage;

    HomeTabEnum(String title, String description, String tag,int path, int headImage) {
        this.title = title;
        this.description = description;
        this.tag = tag;
        this.path = path;
        this.headImage = headImage;
    }



    /**
     * Scans the constants in declaration order and returns the first whose path equals the
     * argument, so 8 gives Item8. A path outside 0 to 9 returns null, which callers must check.
     */
    public static HomeTabEnum getHomeTabEnumFroPath(int path){
        for (HomeTabEnum homeTabEnum:HomeTabEnum.values()){
            if(homeTabEnum.path==path){
                return homeTabEnum;
            }
        }
        return null;
    }



    public String getTitle() {
        return title;
    }

    /**
     * Each setter changes the one shared constant, so the new value is seen by every caller for
     * the rest of the process.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getHeadImage() {
        return headImage;
    }

    public void setHeadImage(int headImage) {
        this.headImage = headImage;
    }

    public int getPath() {
        return path;
    }

    public void setPath(int path) {
        this.path = path;
    }
}

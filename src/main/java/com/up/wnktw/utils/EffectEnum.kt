package com.up.wnktw.utils

import com.up.wnktw.R

/**
 * The effect tabs of EffectsFragment, in display order (the fragment routes by tab index:
 * 0 hairstyle, 1 age, 2 magic filter, 3 gender). [type] is the category of get_special_list;
 * the first tab's "1" is the one the fragment loads at start.
 */
enum class EffectEnum(private val title: String, val res: Int, val type: String) {
    HAIRSTYLE("AI发型", R.drawable.ic_effect_item0_st, "1"),
    AGE("年龄变换", R.drawable.ic_effect_item1_st, "2"),
    MAGIC_FILTER("魔法滤镜", R.drawable.ic_effect_item2_st, "3"),
    GENDER("性别转换", R.drawable.ic_effect_item3_st, "4");

    fun getName(): String = title
}

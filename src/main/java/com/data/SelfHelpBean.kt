package com.data

import com.data.mine.CommonQuestionBean

/** Self-help page (get_service_list): its questions and answers. */
data class SelfHelpBean(val list: List<CommonQuestionBean>?)

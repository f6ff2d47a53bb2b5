package com.brivotra.act

import com.evsarix.ApiFactory
import com.up.constant.RoutePath
import com.up.util.PageHelper

/** Self-help: the service list's questions with their answers, and a way on to customer service. */
class SelfHelpActivity : MinePageActivity() {
    override val pageTitle = "自助服务"

    override fun init() {
        showButton("联系客服") { PageHelper.showActivity(RoutePath.Customer) }
        call({ ApiFactory.getMine().getServiceList() }) { bean ->
            val questions = bean?.list.orEmpty()
            if (questions.isEmpty()) showText("暂无常见问题")
            else showList(questions.map { "问：${it.question.orEmpty()}\n答：${it.answer.orEmpty()}" })
        }
    }

    companion object {
        fun startActivity() = PageHelper.showActivity(RoutePath.SelfHelp)
    }
}

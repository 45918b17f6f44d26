/*
 * Callback a host can invoke to make a fragment reload older questions.
 */
package com.qualevel.moyamo.ui.home.list.question

interface OldQuestionRefresh {
    fun oldQuestionRefresh()
}

package com.zalnonia.jioembibe.learn.data

import datasource.LearnRemoteDataSource
import app.notifications.UserSession

// Functions: getBookDetail
suspend fun LearnRemoteDataSource.getBookDetail(bookId: String, subject: String): Any = service.getBookDetail(
        bookId = bookId,
        subject = subject,
        goal = (UserSession.primaryGoalCode),
        grade = (UserSession.examCode),
    )

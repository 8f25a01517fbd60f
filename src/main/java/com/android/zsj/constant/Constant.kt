/*
 * Server root address plus the web pages, banner images and video hosted under it, all as fixed
 * compile-time strings.
 */
package com.android.zsj.constant

/**
 * Ends with a slash. If this is given to Retrofit as a base URL, Retrofit needs that slash so
 * relative paths such as "api/appLogin" resolve beneath it.
 */
const val BASE_URL = "https://iot.vendor-cloud.example/"

const val AGREE_URL = "https://iot.vendor-cloud.example/profile/avatar/statement.html"
const val PRIVACY_URL = "https://iot.vendor-cloud.example/profile/avatar/service.html"
const val GUIDE_URL = "https://iot.vendor-cloud.example/profile/avatar/instruction.jpg"
const val QUESTION_URL = "https://iot.vendor-cloud.example/profile/avatar/question.html"
const val HOME_PAGE_BANNER_1 = "https://iot.vendor-cloud.example/profile/avatar/banner/banner1.jpg"
const val HOME_PAGE_BANNER_2 = "https://iot.vendor-cloud.example/profile/avatar/banner/banner2.jpg"
const val HOME_PAGE_BANNER_3 = "https://iot.vendor-cloud.example/profile/avatar/banner/banner3.jpg"
const val HOME_PAGE_VIDEO = "https://iot.vendor-cloud.example/profile/avatar/video/main.mp4"

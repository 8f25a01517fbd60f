package com.android.zsj.entity

/**
 * appQueryBaseUrl's data: the image URLs of the home and training banners.
 */
data class QueryBaseEntity(val bannerUrls: List<String>, val trainUrls: List<String>)

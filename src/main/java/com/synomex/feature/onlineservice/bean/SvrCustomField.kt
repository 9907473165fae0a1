/*
 * Pairs a custom field's name and id with its string value.
 */
package com.synomex.feature.onlineservice.bean

import com.zalrimex.utils.INoProguard

data class SvrCustomField(
    val name: String,
    val id: String,
    val value: String,
) : INoProguard

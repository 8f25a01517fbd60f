/*
 * Wraps one mutable customer id; data-class equality compares only that id.
 */
package com.android.zsj.entity

data class CustInfoEntity(
    var custId :Int
)

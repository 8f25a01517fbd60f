/*
 * Declares a class with no fields, constructor parameters or members.
 */
package com.android.zsj.data.bean

class ParamsBean

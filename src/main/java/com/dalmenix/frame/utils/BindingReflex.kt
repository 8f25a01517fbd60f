/*
 * Creates a ViewBinding by reflection from a class's generic superclass chain, so a subclass only
 * has to name the binding type as a type argument. The first ViewBinding argument found, starting
 * at the nearest superclass, is inflated through its static inflate method.
 */
package com.dalmenix.frame.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingReflex {

    /**
     * Finds the ViewBinding type argument up the generic superclasses of [clazz] and calls its
     * static inflate(LayoutInflater).
     */
    fun reflexViewBinding(clazz: Class<*>, inflater: LayoutInflater): ViewBinding {
        var type = clazz.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        return arg.getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, inflater) as ViewBinding
                    }
                }
                // None of this level's arguments is a binding, so the climb goes on from the raw
                // class.
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${clazz.name}")
    }
}

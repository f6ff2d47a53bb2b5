package com.brivotra.manage

/** Marks a screen; with value true it opens the login screen first for a user without a phone login. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteLoginAnnotation(val value: Boolean)

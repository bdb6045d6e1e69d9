/*
 * Top-level compile-time string constants for this package; being const val, each value is copied
 * into every caller at compile time, so a changed value takes effect only after callers are
 * recompiled.
 */
package com.xm.newcmysdk.utils

const val IMAGE_URL = "img"
const val NATIVE = "Native"
const val POS_ID = "PosId"
const val WEB_URL = "url"

const val SPLIT_TAG = ","
/**
 * AD_SUM and PS hold the same value, "ps", so either name yields the identical string.
 */
const val AD_SUM = "ps"
const val AD_MODE = "Mode"
const val AD_LIMIT = "adlimit"
const val AD_SOURCE = "Ads"
const val KEY_NAME = "keyName"
const val REG = "reg"
const val UNLOCK = "UNLOCK"
const val LOOP = "loop"
const val LIMITS = "limits"
const val PARAMETERS = "parameters"
const val VIVO = "vivo"
const val XT_AD = "xtad"
const val LOOP_AD = "loopad"
const val LOG = "log"

const val A = "a"
const val AC = "ac"
const val C = "c"
const val CP = "cp"
const val CX = "cx"
const val KS = "ks"
const val KSX = "ksx"
const val M = "m"
const val O = "o"
const val P = "p"
const val PS = "ps"
const val SM = "sm"
const val V = "v"
const val VX = "vx"
const val XM = "xm"
const val XMX = "xmx"
const val Y = "y"

const val TAG = "cmydata"

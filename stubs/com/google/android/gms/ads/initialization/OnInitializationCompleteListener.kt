// Stand-in for the Google Mobile Ads SDK's initialization callback (an ad service, not served
// here).
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}

/*
 * Checks whether fingerprint authentication can be used, shows the system biometric prompt, and
 * opens a settings screen for enrolling fingerprints. checkBiometric reports one of three integer
 * codes through its callback. startBiometric reports a Boolean on each prompt event.
 * startFingerprint chooses a settings screen by API level and ROM vendor, and falls back to the
 * main Settings screen. The only state the class holds is the context and a lazily built
 * fingerprint manager.
 */
package cn.i4.mobile.hardware.utils

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import cn.i4.mobile.hardware.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * startBiometric casts context to FragmentActivity, so calling it with any other Context throws
 * ClassCastException.
 */
class BiometricUtils(val context: Context) {

    /**
     * Codes passed to checkBiometric's callback. They are instance properties, not constants, so
     * callers read them from a BiometricUtils instance.
     */
    val HW_AVAILABLE =                      1

    val ERROR_HW_UNAVAILABLE =              2
    //未注册有效指纹
    val ERROR_NO_BIOMETRICS =               3
    //指纹
    private val fingerprintManager: FingerprintManagerCompat by lazy {
        // Built on first access, which only checkBiometric makes.
        FingerprintManagerCompat.from(context)
    }

    /**
     * 检测指纹相关环境和设置
     */
    fun checkBiometric(result: ((Int) -> Unit)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyguardManager = context.getSystemService(KeyguardManager::class.java)
            //指纹硬件检测
            if (!fingerprintManager.isHardwareDetected) {
                LogUtils.e("BiometricUtils", "不支持指纹")
                result(ERROR_HW_UNAVAILABLE)
            }
            //锁屏设置检测
            else if (!keyguardManager.isKeyguardSecure) {
                LogUtils.e("BiometricUtils", "未设置锁屏")
                result(ERROR_NO_BIOMETRICS)
            }
            //注册指纹检测
            else if (!fingerprintManager.hasEnrolledFingerprints()) {
                LogUtils.e("BiometricUtils", "未注册有效指纹")
                result(ERROR_NO_BIOMETRICS)
            }else{
                LogUtils.e("BiometricUtils", "支持指纹识别")
                result(HW_AVAILABLE)
            }
            return
        }

        result(ERROR_HW_UNAVAILABLE)

    }

    /**
     * 开始调用弹框
     */
    fun startBiometric(result: ((Boolean) -> Unit)) {
        // The main executor makes every callback below run on the main thread.
        val executor = ContextCompat.getMainExecutor(context);
        val biometricPrompt = BiometricPrompt(context as FragmentActivity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Error callbacks include the user pressing the negative button or cancelling.
                    // The message is shown as a toast and false is reported.
                    ToastUtils.showShort(errString)
                    result(false)
                }

                override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(authResult)
                    result(true)
                }

                // This fires for each rejected finger while the prompt stays open. The callback
                // can therefore get false several times before a final true or error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    result(false)
                }
            })
        // With only BIOMETRIC_STRONG allowed, the builder requires negative button text, and
        // build() throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .setTitle(StringUtils.getString(R.string.har_fingerprint_touch_detection))
            .setNegativeButtonText(StringUtils.getString(R.string.public_quit))
            .build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * The parameter shadows the class's context property, so the activity is started from the
     * caller's context.
     */
    fun startFingerprint(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // On Android R and later this opens the system enrol screen limited to strong
                // biometrics. If starting it throws, the main Settings screen opens instead.
                val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG)
                context.startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent()
                val comp = ComponentName("com.android.settings", "com.android.settings.Settings")
                intent.component = comp
                intent.action = Intent.ACTION_VIEW
                // NEW_TASK lets the launch work from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } else {
            var packageName: String? = null
            var activityName: String? = null
            // Below R the first matching vendor check picks the settings component. For example, a
            // device that RomUtils reports as Xiaomi gets NewFingerprintActivity.
            when {
                RomUtils.isSony() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.Settings\$FingerprintEnrollSuggestionActivity"
                }
                RomUtils.isOppo() -> {
                    packageName = "com.android.settings"
                    activityName = "com.coloros.settings.feature.fingerprint.ColorFingerprintSettings"
                }
                RomUtils.isHuawei() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.fingerprint.FingerprintSettingsActivity"
                }
                RomUtils.isXiaomi() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.NewFingerprintActivity"
                }
                RomUtils.isVivo() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.Settings\$FingerpintAndFaceSettingsActiv"
                }
                RomUtils.isOneplus() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.biometrics.fingerprint.FingerprintEnrollIntroduction"
                }
                RomUtils.isSamsung() -> {
                    packageName = "com.android.settings"
                    activityName = "com.samsung.android.settings.biometrics.BiometricsDisclaimerActivity"
                }
                RomUtils.isMeizu() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.Settings\$SecurityDashboardActivity"
                }
                RomUtils.isZte() -> {
                    packageName = "com.android.settings"
                    activityName = "com.android.settings.ChooseLockGeneric"
                }
                else -> {
                    // For unknown vendors the main Settings screen opens here. packageName and
                    // activityName stay null, so the block below launches nothing more.
                    val intent = Intent()
                    val comp = ComponentName("com.android.settings", "com.android.settings.Settings")
                    intent.component = comp
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
            // If the chosen vendor component cannot be started, the catch opens the main Settings
            // screen instead.
            try {
                if (!packageName.isNullOrEmpty() && !activityName.isNullOrEmpty()) {
                    val intent = Intent()
                    val comp = ComponentName(packageName, activityName)
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.component = comp
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                val intent = Intent()
                val comp = ComponentName("com.android.settings", "com.android.settings.Settings")
                intent.component = comp
                intent.action = Intent.ACTION_VIEW
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

}

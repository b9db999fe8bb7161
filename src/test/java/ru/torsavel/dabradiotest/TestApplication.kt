package ru.torsavel.dabradiotest

import android.app.Application
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.TestLifecycleApplication
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Method
import kotlin.coroutines.ContinuationInterceptor

/**
 * The application of every Robolectric test (robolectric.properties), a plain Application as the
 * manifest gives. Compose's main dispatcher lives as long as the JVM; a test that ends while it has
 * a callback posted leaves it marked as scheduled when Robolectric drops the callback, and it would
 * never dispatch again: no recomposition, no snapshot notifications. Each test starts it unmarked;
 * what it still holds runs on its next dispatch.
 */
class TestApplication : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {
        // This is the interceptor of the one shared Main context. Its flags are private fields set
        // by reflection, so a renamed field makes setField throw here.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }

    /**
     * Nothing per test beyond the reset in beforeTest.
     */
    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}

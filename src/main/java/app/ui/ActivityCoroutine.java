/*
 * Runs, as a Kotlin coroutine body, a download of an update APK for the held activity and update
 * info. invoke first calls create, which builds a fresh instance with the same activity and update
 * info and stores the coroutine scope in result. It then runs invokeSuspend once with Unit, and
 * that call returns the boxed download outcome.
 */
package app.ui;

import ru.torsavel.dabradiotest.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityCoroutine extends LambdaBase implements Function2 {
    public Object result;
    public final MainActivity activity;
    public final UpdateInfo state;

    public ActivityCoroutine(MainActivity mainActivity, UpdateInfo updateChecker, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.state = updateChecker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityCoroutine activityCoroutine = new ActivityCoroutine(this.activity, this.state, continuation);
        activityCoroutine.result = obj;
        return activityCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        MainActivity mainActivity = this.activity;
        UpdateInfo updateInfo = this.state;
        try {
            UpdateChecker updateChecker = UpdateChecker.INSTANCE;
            // The ResumeTask built from the activity, the code 16 and the update info goes to
            // downloadApk, and whatever downloadApk returns becomes the coroutine's result.
            obj = UpdateChecker.downloadApk(mainActivity, updateInfo, new ResumeTask(mainActivity, 16, updateInfo));
        } catch (Throwable th) {
            // Any throwable, errors included, becomes a failure value, so the caller receives a
            // result instead of an exception.
            obj = ErrorReporter.failure(th);
        }
        return ResultBoxing.box(obj);
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a job: invoke(cause) hands the cause to resume.
 */
public abstract class AbstractResumeHandler implements Function1 {
    public abstract void resume(Throwable cause);

    @Override
    public Object invoke(Object cause) {
        resume((Throwable) cause);
        return Unit.INSTANCE;
    }
}

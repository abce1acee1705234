/*
 * LiveData Observer that hands every emitted value to a wrapped Kotlin function. The classId
 * chosen at construction picks a switch case, but every case, the default included, ends by
 * calling function.invoke with the same value, so the id does not change what is delivered. Cases
 * other than 4 first check that the function is not null and throw if it is. Case 4 calls it
 * directly, so a null function fails there with a NullPointerException instead.
 */
package app.home.observer;

import androidx.lifecycle.Observer;






import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallback implements Observer {
    public final int classId;
    /**
     * The constructor does not check this for null, so a null function only shows up on the first
     * onChanged.
     */
    public final Function1 function;

    public ObserverCallback(Function1 function1, int classId) {
        this.classId = classId;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any classId outside 0 to 6, negative values included, falls to the default case, which
        // behaves like the others.
        switch (this.classId) {
            case 0: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4:
                this.function.invoke(obj);
                return;
            case 5: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }
}

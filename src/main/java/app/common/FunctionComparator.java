/*
 * Adapts a two-argument function into a Comparator: compare passes both objects to it and returns
 * the intValue of its Number result.
 */
package app.common;

import com.caldeto.tc2.automation.prisara.chamberlain.view.ChamberlainLoginFragment;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;


public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) comparison.invoke(a, b)).intValue();
    }
}

package app.imagecache;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import jh.k_2;

import qh.l_2;

/**
 * Each override casts the base result to this type, so chained calls keep returning
 * GlideRequestOptions. A base call that returned another type would throw ClassCastException.
 */
public final class GlideRequestOptions extends yh.h_2 {

    @Override
    public yh.a_2 A(boolean flag) {
        return (GlideRequestOptions) super.A(flag);
    }

    @Override
    public yh.a_2 a(yh.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public yh.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * Goes through d_5(), so the copy is cast the same way as every other override.
     */
    @Override
    public Object clone() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public yh.a_2 d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public yh.a_2 e(Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    public yh.a_2 f(k_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public yh.a_2 g(qh.k_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public yh.a_2 h(hh.b_2 format) {
        // Sets the same format value under two option keys, one call after the other.
        return (GlideRequestOptions) s(l_2.f, format).s(uh.h_2.a, format);
    }

    // Sets the flag directly instead of going through the base implementation
    @Override
    public yh.a_2 j() {
        D = true;
        return this;
    }

    @Override
    public yh.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public yh.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public yh.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public yh.a_2 o(int width, int height) {
        return (GlideRequestOptions) super.o(width, height);
    }

    @Override
    public yh.a_2 p(Priority priority) {
        return (GlideRequestOptions) super.p(priority);
    }

    @Override
    public yh.a_2 s(hh.g_2 option, Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    public yh.a_2 t(hh.f key) {
        return (GlideRequestOptions) super.t(key);
    }

    @Override
    public yh.a_2 u(boolean flag) {
        return (GlideRequestOptions) super.u(flag);
    }

    @Override
    public yh.a_2 v(Resources.Theme theme) {
        return (GlideRequestOptions) super.v(theme);
    }

    @Override
    public yh.a_2 w(hh.l_2 transformation) {
        // Passes true as the second argument to x.
        return (GlideRequestOptions) x(transformation, true);
    }

    /**
     * Copies the given options onto this instance. GlideRequestManager.t() uses it to turn foreign
     * options into this type.
     */
    public GlideRequestOptions applyFrom(yh.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}

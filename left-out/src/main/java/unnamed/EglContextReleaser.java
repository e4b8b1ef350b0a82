/*
 * Tears down an EGL context kept in a holder. Under a shared lock it unbinds surfaces and context
 * from the display, then destroys the context, terminates the display and stores EGL_NO_SURFACE in
 * the holder.
 */
package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import org.webrtc.EglBase10Impl;

public final class EglContextReleaser implements Runnable
{
    public final EglBase10Impl.b holder;

    public EglContextReleaser(final EglBase10Impl.b holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final EglBase10Impl.b holder = this.holder;
        final EGLSurface surface;
        // Only the make-current call runs under this lock; destroy and terminate run outside it.
        synchronized (org.webrtc.o.a) {
            final EGL10 egl = holder.a;
            final EGLDisplay display = holder.c;
            surface = EGL10.EGL_NO_SURFACE;
            egl.eglMakeCurrent(display, surface, surface, EGL10.EGL_NO_CONTEXT);
        }
        holder.a.eglDestroyContext(holder.c, holder.b);
        holder.a.eglTerminate(holder.c);
        holder.f = surface;
    }
}

/*
 * Deferred factory with one source Object whose type must match the type byte, or invoke throws
 * ClassCastException. Its branches invalidate a fragment's options menu, produce a crash database,
 * microsurvey or lazy values, read a prompt's session id, and wrap a work database.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.work.impl.WorkDatabase_Impl;

import mozilla.components.lib.crash.db.CrashDatabase;
import mozilla.components.service.nimbus.messaging.MicrosurveyAnswer;

import org.mozilla.focus.autocomplete.AutocompleteListFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingFirstFragment;
import org.mozilla.focus.session.ui.TabViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentFactory2 implements Function0 {
   public final byte type;
   public final Object source;

   public ComponentFactory2(Object source, byte type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      Object source = this.source;
      switch(type) {
      case 0:
         // A fragment that is not attached to an activity skips the invalidation, and Unit is
         // returned either way.
         Activity activity = ((AutocompleteListFragment)source).getActivity();
         if (activity != null) {
            activity.invalidateOptionsMenu();
         }

         return Unit.INSTANCE;
      case 1:
         // The source Function0 is invoked on every call, and no result is cached here.
         return (CrashDatabase)((Function0)source).invoke();
      case 2:
         return MicrosurveyAnswer.b((MicrosurveyAnswer)source);
      case 3:
         return OnboardingFirstFragment.createLazyValue((OnboardingFirstFragment)source);
      case 4:
         BaseBundle arguments = ((PromptDialog)source).getArguments();
         String sessionId;
         // A missing arguments bundle goes to throwIllegalArgument. A bundle without KEY_SESSION_ID
         // throws NullPointerException at getClass().
         if (arguments != null) {
            sessionId = arguments.getString("KEY_SESSION_ID");
            sessionId.getClass();
         } else {
            ChecksKt.throwIllegalArgument("Required value was null.");
            sessionId = null;
         }

         return sessionId;
      case 5:
         return TabViewHolder.createLazyValue((TabViewHolder)source);
      default:
         // Any type other than 0 through 5 wraps the WorkDatabase_Impl in a new
         // WorkDatabaseHelper.
         return new WorkDatabaseHelper((WorkDatabase_Impl)source);
      }
   }
}

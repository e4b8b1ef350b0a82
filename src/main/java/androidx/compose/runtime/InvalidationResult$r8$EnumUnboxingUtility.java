/*
 * Represents several enum types as plain ints, where constant k has ordinal k − 1, and supplies
 * their value arrays, equality, ordinal and per-constant property lookups. Value arrays are built
 * lazily by synchronized getters that fill a static field on the first call and return that same
 * cached array afterwards. The public values methods return a clone of it, so writing into the
 * result leaves the cached array unchanged. Each lookup method maps a constant to its property
 * through a chain of comparisons and throws a NullPointerException for 0 or any int outside its
 * range.
 */
package androidx.compose.runtime;

public class InvalidationResult$r8$EnumUnboxingUtility {
   /**
    * Cached value arrays, one per represented type; each stays null until its getter below first
    * runs, then holds 1 to n for that type's constant count.
    */
   public static int[] $$values$$field$androidx$constraintlayout$core$state$State$Constraint = null;
   public static int[] $$values$$field$mozilla$components$support$utils$Browsers$KnownBrowser = null;
   public static int[] $$values$$field$org$mozilla$gecko$AndroidGamepadManager$Axis = null;
   public static int[] $$values$$field$org$mozilla$gecko$AndroidGamepadManager$Button = null;

   /**
    * Returns a fresh copy of the cached 18-element array {1, ..., 18}, so callers can modify the
    * result without affecting other callers.
    */
   public static int[] androidx$constraintlayout$core$state$State$Constraint$s$values() {
      return (int[]) $$values$$method$androidx$constraintlayout$core$state$State$Constraint().clone();
   }

   /**
    * Copies the cached four-element array rather than returning the shared instance the getter
    * keeps.
    */
   public static int[] org$mozilla$gecko$AndroidGamepadManager$Axis$s$values() {
      return (int[]) $$values$$method$org$mozilla$gecko$AndroidGamepadManager$Axis().clone();
   }

   /**
    * Copies the 16-element array; its length matches the 16 cases the button lookup below accepts.
    */
   public static int[] org$mozilla$gecko$AndroidGamepadManager$Button$s$values() {
      return (int[]) $$values$$method$org$mozilla$gecko$AndroidGamepadManager$Button().clone();
   }

   /**
    * Synchronized on the class so the null check and the fill happen as one step; the first caller
    * builds the array and every later caller gets that same instance rather than a new one.
    */
   public static synchronized int[] $$values$$method$androidx$constraintlayout$core$state$State$Constraint() {
      if ($$values$$field$androidx$constraintlayout$core$state$State$Constraint == null) {
         $$values$$field$androidx$constraintlayout$core$state$State$Constraint = $enumboxing$values(18);
      }

      return $$values$$field$androidx$constraintlayout$core$state$State$Constraint;
   }

   public static synchronized int[] $$values$$method$mozilla$components$support$utils$Browsers$KnownBrowser() {
      if ($$values$$field$mozilla$components$support$utils$Browsers$KnownBrowser == null) {
         // 41 matches the number of cases the package-name lookup accepts, so every element of
         // this array is a valid argument there.
         $$values$$field$mozilla$components$support$utils$Browsers$KnownBrowser = $enumboxing$values(41);
      }

      return $$values$$field$mozilla$components$support$utils$Browsers$KnownBrowser;
   }

   public static synchronized int[] $$values$$method$org$mozilla$gecko$AndroidGamepadManager$Axis() {
      if ($$values$$field$org$mozilla$gecko$AndroidGamepadManager$Axis == null) {
         // Four constants, matching the four cases of the axis lookup.
         $$values$$field$org$mozilla$gecko$AndroidGamepadManager$Axis = $enumboxing$values(4);
      }

      return $$values$$field$org$mozilla$gecko$AndroidGamepadManager$Axis;
   }

   public static synchronized int[] $$values$$method$org$mozilla$gecko$AndroidGamepadManager$Button() {
      if ($$values$$field$org$mozilla$gecko$AndroidGamepadManager$Button == null) {
         $$values$$field$org$mozilla$gecko$AndroidGamepadManager$Button = $enumboxing$values(16);
      }

      return $$values$$field$org$mozilla$gecko$AndroidGamepadManager$Button;
   }

   /**
    * Compares two encoded constants by their ints; only the first operand is checked, so equals(2,
    * 0) returns false while equals(0, 2) throws a NullPointerException, as a method call on a null
    * receiver would.
    */
   public static boolean $enumboxing$equals(int value, int other) {
      if (value == 0) {
         throw null;
      } else {
         return value == other;
      }
   }

   /**
    * Converts the 1-based encoding back to a 0-based ordinal, e.g. 3 becomes 2; 0 is rejected
    * rather than yielding -1.
    */
   public static int $enumboxing$ordinal(int value) {
      if (value == 0) {
         throw null;
      } else {
         return value - 1;
      }
   }

   // Unboxed enum constants are 1-based ints; 0 stands for null.
   public static int[] $enumboxing$values(int n) {
      // Builds {1, 2, ..., n}; for n = 4 this gives {1, 2, 3, 4}, and n = 0 gives an empty array.
      int[] array = new int[n];

      for(int i = 0; i < n; ++i) {
         array[i] = i + 1;
      }

      return array;
   }

   /**
    * Maps constants 1 to 3 to their names in declaration order; 0 and anything above 3 throw a
    * NullPointerException.
    */
   public static String getEnum$name$$org$mozilla$focus$appreview$AppReviewStep(int n) {
      if (n == 1) {
         return "Pending";
      } else if (n == 2) {
         return "ReviewNeeded";
      } else if (n == 3) {
         return "Reviewed";
      } else {
         throw null;
      }
   }

   /**
    * Returns a fixed int for each of the four constants, e.g. 3 gives 11; the results do not
    * follow from the ordinal, so each branch carries its own value.
    */
   public static int getaxis$$org$mozilla$gecko$AndroidGamepadManager$Axis(int n) {
      if (n == 1) {
         return 0;
      } else if (n == 2) {
         return 1;
      } else if (n == 3) {
         return 11;
      } else if (n == 4) {
         return 14;
      } else {
         throw null;
      }
   }

   /**
    * Each of the 16 constants maps to a fixed int that is not in ascending order (9 gives 109 but
    * 10 gives 108), so swapping branches would change which constant yields which result.
    */
   public static int getbutton$$org$mozilla$gecko$AndroidGamepadManager$Button(int n) {
      if (n == 1) {
         return 96;
      } else if (n == 2) {
         return 97;
      } else if (n == 3) {
         return 99;
      } else if (n == 4) {
         return 100;
      } else if (n == 5) {
         return 102;
      } else if (n == 6) {
         return 103;
      } else if (n == 7) {
         return 104;
      } else if (n == 8) {
         return 105;
      } else if (n == 9) {
         return 109;
      } else if (n == 10) {
         return 108;
      } else if (n == 11) {
         return 106;
      } else if (n == 12) {
         return 107;
      } else if (n == 13) {
         return 19;
      } else if (n == 14) {
         return 20;
      } else if (n == 15) {
         return 21;
      } else if (n == 16) {
         return 22;
      } else {
         throw null;
      }
   }

   /**
    * Returns the package-name string for each of the 41 constants; every element of the values
    * array can be passed here, since both cover exactly 1 to 41.
    */
   public static String getpackageName$$mozilla$components$support$utils$Browsers$KnownBrowser(int n) {
      if (n == 1) {
         return "org.mozilla.firefox";
      } else if (n == 2) {
         return "org.mozilla.firefox_beta";
      } else if (n == 3) {
         return "org.mozilla.fennec_aurora";
      } else if (n == 4) {
         return "org.mozilla.fennec";
      } else if (n == 5) {
         return "org.mozilla.fennec_fdroid";
      } else if (n == 6) {
         return "org.mozilla.rocket";
      } else if (n == 7) {
         return "org.mozilla.fenix";
      } else if (n == 8) {
         return "org.mozilla.fenix.debug";
      } else if (n == 9) {
         return "org.mozilla.focus.debug";
      } else if (n == 10) {
         return "org.mozilla.focus.nightly";
      } else if (n == 11) {
         return "org.mozilla.focus.beta";
      } else if (n == 12) {
         return "org.mozilla.focus";
      } else if (n == 13) {
         return "org.mozilla.reference.browser";
      } else if (n == 14) {
         return "org.mozilla.reference.browser.debug";
      } else if (n == 15) {
         return "com.android.chrome";
      } else if (n == 16) {
         return "com.chrome.beta";
      } else if (n == 17) {
         return "com.chrome.dev";
      } else if (n == 18) {
         return "com.chrome.canary";
      } else if (n == 19) {
         return "com.google.android.apps.chrome";
      } else if (n == 20) {
         return "org.chromium.chrome";
      } else if (n == 21) {
         return "com.opera.browser";
      } else if (n == 22) {
         return "com.opera.browser.beta";
      } else if (n == 23) {
         return "com.opera.mini.native";
      } else if (n == 24) {
         return "com.opera.mini.native.beta";
      } else if (n == 25) {
         return "com.UCMobile.intl";
      } else if (n == 26) {
         return "com.uc.browser.en";
      } else if (n == 27) {
         return "com.android.browser";
      } else if (n == 28) {
         return "com.sec.android.app.sbrowser";
      } else if (n == 29) {
         return "com.sec.android.app.sbrowser.beta";
      } else if (n == 30) {
         return "info.guardianproject.orfox";
      } else if (n == 31) {
         return "org.torproject.torbrowser_alpha";
      } else if (n == 32) {
         return "com.microsoft.emmx";
      } else if (n == 33) {
         return "mobi.mgeek.TunnyBrowser";
      } else if (n == 34) {
         return "com.brave.browser";
      } else if (n == 35) {
         return "com.linkbubble.playstore";
      } else if (n == 36) {
         return "org.adblockplus.browser";
      } else if (n == 37) {
         return "arun.com.chromer";
      } else if (n == 38) {
         return "com.flynx";
      } else if (n == 39) {
         return "com.ghostery.android.ghostery";
      } else if (n == 40) {
         return "com.duckduckgo.mobile.android";
      } else if (n == 41) {
         return "com.cliqz.browser";
      } else {
         throw null;
      }
   }

   /**
    * Public copy of the 41-element cached array, built by the same lazy getter as the others.
    */
   public static int[] mozilla$components$support$utils$Browsers$KnownBrowser$s$values() {
      return (int[]) $$values$$method$mozilla$components$support$utils$Browsers$KnownBrowser().clone();
   }
}

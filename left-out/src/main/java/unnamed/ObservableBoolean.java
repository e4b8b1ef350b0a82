/*
 * Holds a Boolean that starts as TRUE with changed cleared, plus the given registry; subclasses
 * decide through applyValue how a new value takes effect.
 */
package unnamed;

public abstract class ObservableBoolean {
   public final ResultRegistry registry;
   public Boolean value;
   public boolean changed;

   public ObservableBoolean(ResultRegistry registry) {
      Boolean initial = Boolean.TRUE;
      this.registry = registry;
      this.value = initial;
      this.changed = false;
   }

   public abstract void applyValue(Boolean value);
}

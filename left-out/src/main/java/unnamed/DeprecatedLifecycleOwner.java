/*
 * Deprecated ExperimentKey subtype that redeclares getLifecycle to return androidx.lifecycle.m.
 */
package unnamed;

@Deprecated
public interface DeprecatedLifecycleOwner extends ExperimentKey
{
    @Override
    androidx.lifecycle.m getLifecycle();
}

/*
 * Builds one shared ServiceImpl from ModuleProvider's module when the class is first initialized.
 */
package unnamed;

public final class ComponentHolder {
    public static final ServiceImpl instance;

    static {
        ServiceModule module = ModuleProvider.module;
        instance = (new ServiceImpl(module));
    }
}

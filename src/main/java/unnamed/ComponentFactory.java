package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Interface for creating components.
 *
 * @param <T> Type of the component to create.
 */
public interface ComponentFactory<T> {

    /**
     * @return Factories whose components this one depends on.
     */
    List<Class<? extends ComponentFactory<?>>> dependencies();

    /**
     * Called to create the requested component.
     *
     * @param context Android context.
     * @return The created component.
     */
    T create(Context context);

}

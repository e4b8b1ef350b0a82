package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Провайдер действий меню для {@link MenuHost}.
 */
public interface MenuProvider
{
    /**
     * Вызывается для создания меню провайдером.
     *
     * @param menu Контейнер, в который добавляются действия.
     * @param menuInflater Загрузчик меню из XML-ресурса.
     */
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    /**
     * Подготовка меню. По умолчанию ничего не делает.
     *
     * @param menu Меню для работы.
     * @see #onCreateMenu(Menu, MenuInflater)
     */
    default void onPrepareMenu(Menu menu)
    {
    }

    /**
     * Вызывается при выборе действия в меню.
     *
     * @param menuItem Действие меню.
     */
    boolean onMenuItemSelected(MenuItem menuItem);

    /**
     * Вызывается, когда меню закрывается. По умолчанию ничего не делает.
     *
     * @param menu Меню.
     */
    default void onMenuClosed(Menu menu)
    {
    }
}

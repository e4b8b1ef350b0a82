package unnamed;

import android.annotation.SuppressLint;

import androidx.fragment.app.g0$b;

// Интерфейс "хоста", в который могут добавляться "провайдеры" меню
public interface MenuHost
{
    /**
     * Добавление заданного провайдера меню в "хост".
     *
     * @param provider provider to add
     */
    void addMenuProvider(g0$b provider);

    /**
     * Добавление заданного провайдера меню в "хост" вместе с владельцем.
     *
     * @param provider provider to add
     * @param owner    owner of the provider
     */
    @SuppressLint("LambdaLast")
    void addMenuProvider(MenuProvider provider, androidx.fragment.app.q0 owner);

    /**
     * Удаление заданного провайдера меню из "хоста".
     *
     * @param provider provider to remove
     */
    void removeMenuProvider(g0$b provider);
}

package unnamed;

// Интерфейс слушателя с методом обновления
public interface UpdateListener
{
    /**
     * Takes no arguments, so implementations read any changes from their own state.
     */
    void onUpdate();
}

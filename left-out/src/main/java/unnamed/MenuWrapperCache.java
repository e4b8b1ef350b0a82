/*
 * Maps internal menu items and submenus to wrapper objects built with the stored context. It keeps
 * one wrapper per source, so repeated calls return the same instance. Each cache is created lazily
 * on first use, and objects of other types pass through unchanged and are never stored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class MenuWrapperCache {
    public WrapperMap<InternalMenuItem, MenuItem> menuItemCache;
    public WrapperMap<InternalSubMenu, SubMenu> subMenuCache;
    public final Context context;

    public MenuWrapperCache(Context context) {
        this.context = context;
    }

    /**
     * Looks up the item in the cache and builds and stores a WrappedMenuItem only on a miss, so a
     * second call with the same item returns the first wrapper.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof InternalMenuItem) {
            InternalMenuItem internalItem = (InternalMenuItem) menuItem;
            WrapperMap<InternalMenuItem, MenuItem> cache = this.menuItemCache;
            if (cache == null) {
                cache = new WrapperMap<>();
                this.menuItemCache = cache;
            }
            MenuItem wrapped = cache.get(internalItem);
            if (wrapped == null) {
                wrapped = new WrappedMenuItem(context, internalItem);
                this.menuItemCache.put(internalItem, wrapped);
            }
            return wrapped;
        }
        return menuItem;
    }

    /**
     * Same lookup-then-build pattern as wrapMenuItem, but with its own cache, so submenus and
     * items never share entries.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof InternalSubMenu) {
            InternalSubMenu internalSubMenu = (InternalSubMenu) subMenu;
            WrapperMap<InternalSubMenu, SubMenu> cache = this.subMenuCache;
            if (cache == null) {
                cache = new WrapperMap<>();
                this.subMenuCache = cache;
            }
            SubMenu wrapped = cache.get(internalSubMenu);
            if (wrapped == null) {
                wrapped = new WrappedSubMenu(context, internalSubMenu);
                this.subMenuCache.put(internalSubMenu, wrapped);
            }
            return wrapped;
        }
        return subMenu;
    }
}

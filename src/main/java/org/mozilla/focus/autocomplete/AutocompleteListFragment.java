/*
 * Shows the stored domains in a RecyclerView built in code, with an add row after them and a
 * remove action above. The domains list is the in-memory copy, loaded from CustomDomains each time
 * the view is created. Every change, by a drag or by removing, edits that list and then saves the
 * whole list back. removeMode and selectedDomains are shared by the adapter and the view holders.
 * The adapter reads them on every bind, so a mode change or a move is followed by
 * notifyDataSetChanged.
 */
package org.mozilla.focus.autocomplete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.mozilla.focus.R$string;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.Screen;
import unnamed.ComponentFactory2;

/**
 * The list of the user's autocomplete domains: the add action opens the add page, a long press
 * drags a domain to another place, and the remove action lets the user pick domains to remove.
 */
public class AutocompleteListFragment extends Fragment {
    /**
     * Every position below domains.size() is a domain row. The one position after them, present
     * only outside remove mode, is the add row.
     */
    private static final int TYPE_DOMAIN = 0;
    private static final int TYPE_ADD_ACTION = 1;

    private final List<String> domains = new ArrayList<>();
    /**
     * Picks are kept by value, so they survive rows being rebound or recycled. They are cleared
     * once the picked domains are removed.
     */
    private final Set<String> selectedDomains = new HashSet<>();
    private boolean removeMode;
    private DomainListAdapter adapter;
    private ItemTouchHelper touchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Clearing before loading keeps a recreated view from showing each domain twice, since the
        // field outlives the view.
        domains.clear();
        domains.addAll(CustomDomains.INSTANCE.load(context));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R$string.preference_autocomplete_subitem_manage_sites);
        layout.addView(title);
        TextView removeAction = new TextView(context);
        removeAction.setText(R$string.preference_autocomplete_menu_remove);
        removeAction.setOnClickListener(v -> onRemoveAction());
        layout.addView(removeAction);

        RecyclerView list = new RecyclerView(context);
        // A drag reports the adapter positions of the dragged row and of the row it is over. move
        // applies that to domains and saves it.
        touchHelper = new ItemTouchHelper((recyclerView, viewHolder, target) -> {
            move(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        });
        touchHelper.attachToRecyclerView(list);
        adapter = new DomainListAdapter();
        list.setAdapter(adapter);
        layout.addView(list);
        return layout;
    }

    /** Enters the remove mode; in it, removes the picked domains and leaves it. */
    private void onRemoveAction() {
        // The first tap only switches remove mode on, as nothing can be picked outside it. The
        // next tap removes every picked domain, then saves and clears the picks before switching
        // the mode off. removeAll drops all entries equal to a pick.
        if (removeMode) {
            domains.removeAll(selectedDomains);
            CustomDomains.INSTANCE.save(requireContext(), domains);
            selectedDomains.clear();
        }
        removeMode = !removeMode;
        new ComponentFactory2(this, (byte) 0).invoke();
        // Rebinding every row shows or hides the check boxes and the add row, and turns dragging
        // on or off, to match the new mode.
        adapter.notifyDataSetChanged();
    }

    private void move(int from, int to) {
        // A target at or past the end is the add row, so nothing moves. Example: with [a, b, c],
        // move(0, 2) takes a out to give [b, c], then inserts it at 2, giving [b, c, a]. move(0,
        // 3) is ignored.
        if (to >= domains.size()) {
            return;
        }
        domains.add(to, domains.remove(from));
        CustomDomains.INSTANCE.save(requireContext(), domains);
        adapter.notifyDataSetChanged();
    }

    private class DomainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // In remove mode the add row is dropped. Three domains give four rows normally, with
            // position 3 as the add row, and three rows in remove mode.
            return removeMode ? domains.size() : domains.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < domains.size() ? TYPE_DOMAIN : TYPE_ADD_ACTION;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ADD_ACTION) {
                TextView addView = new TextView(parent.getContext());
                addView.setText(R$string.preference_autocomplete_action_add);
                return new AddActionViewHolder(AutocompleteListFragment.this, addView);
            }
            return new DomainViewHolder(AutocompleteListFragment.this, parent.getContext());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AddActionViewHolder) {
                holder.itemView.setOnClickListener(new AddActionClickListener((AddActionViewHolder) holder));
                return;
            }
            DomainViewHolder domainHolder = (DomainViewHolder) holder;
            String domain = domains.get(position);
            domainHolder.domainView.setText(domain);
            // Each bound value is set on every bind, both ways, because a recycled holder keeps
            // whatever an earlier domain or mode left on it.
            domainHolder.checkBox.setVisibility(removeMode ? View.VISIBLE : View.GONE);
            domainHolder.checkBox.setChecked(selectedDomains.contains(domain));
            domainHolder.itemView.setOnClickListener(new DomainClickListener(domainHolder));
            // Dragging starts from a long press only outside remove mode. Clearing the listener
            // stops a recycled row from keeping it.
            if (!removeMode) {
                domainHolder.itemView.setOnLongClickListener(new DomainLongClickListener(touchHelper, domainHolder));
            } else {
                domainHolder.itemView.setOnLongClickListener(null);
            }
        }
    }

    /** A domain of the list, with the check box that picks it in the remove mode. */
    public static class DomainViewHolder extends RecyclerView.ViewHolder {
        final AutocompleteListFragment fragment;
        final TextView domainView;
        final CheckBox checkBox;

        DomainViewHolder(AutocompleteListFragment fragment, Context context) {
            super(new LinearLayout(context));
            this.fragment = fragment;
            checkBox = new CheckBox(context);
            // The box only shows the pick and takes no taps itself, leaving them to the row's
            // click listener.
            checkBox.setClickable(false);
            domainView = new TextView(context);
            ((LinearLayout) itemView).addView(checkBox);
            ((LinearLayout) itemView).addView(domainView);
        }

        /** In the remove mode, picks the domain or drops it from the picked ones. */
        public static void handleClick(DomainViewHolder holder) {
            AutocompleteListFragment fragment = holder.fragment;
            // Outside remove mode a tap on a domain does nothing.
            if (!fragment.removeMode) {
                return;
            }
            String domain = fragment.domains.get(holder.getAdapterPosition());
            // Set.remove returning false means the domain was not picked, so it is added. One tap
            // picks, the next unpicks.
            if (!fragment.selectedDomains.remove(domain)) {
                fragment.selectedDomains.add(domain);
            }
            // Only this row's box is updated; the list is not rebound.
            holder.checkBox.setChecked(fragment.selectedDomains.contains(domain));
        }
    }

    /** The action at the end of the list that opens the add page. */
    public static class AddActionViewHolder extends RecyclerView.ViewHolder {
        final AutocompleteListFragment fragment;

        AddActionViewHolder(AutocompleteListFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
        }

        /**
         * Opens the add page through the app store. This list shows a new domain only once
         * onCreateView loads the domains again.
         */
        public static void handleClick(AddActionViewHolder holder) {
            ContextKt.getComponents(holder.fragment.requireContext()).getAppStore()
                    .dispatch(new AppAction.OpenSettings(Screen.Settings.Page.AutocompleteAdd));
        }
    }
}

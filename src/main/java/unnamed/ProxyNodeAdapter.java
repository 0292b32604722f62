/*
 * Binds server profiles to rows that have a checkbox. A click on any view registered in
 * childClickViewIds calls setChecked. setChecked stores the single checked position, saves that
 * server's id through ProfileStore, tells the optional NodeCheckListener and redraws every row.
 * Ids must be added to childClickViewIds before rows are bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.speedylink.vpn.free.taballa.R;
import com.ssr.browser.github.database.Profile;

import java.util.ArrayList;

/**
 * The node picker's rows. One row is checked; checking a row chooses its server. A click on any
 * view of childClickViewIds checks its row.
 */
public final class ProxyNodeAdapter extends RecyclerView.Adapter<ProxyNodeAdapter.Holder> {
    public ArrayList<Profile> items = new ArrayList<>();
    /**
     * -1 means no row is checked; onBindViewHolder compares each position with this value.
     */
    public int checkedPosition = -1;
    public final ArrayList<Integer> childClickViewIds = new ArrayList<>();
    public NodeCheckListener nodeCheckListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView checker;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            checker = view.findViewById(R.id.checker_child);
        }
    }

    /**
     * A null list shows no rows.
     */
    public void setItems(ArrayList<Profile> list) {
        // A null list becomes an empty one, so getItemCount and binding never see null.
        items = list != null ? list : new ArrayList<>();
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * notify redraws the rows with payload; a checked row's server becomes the chosen one.
     */
    public void setChecked(int position, boolean checked, boolean notify, Object payload) {
        // Only one position is stored, so checking a row unchecks the previous one; unchecking any
        // row leaves -1.
        checkedPosition = checked ? position : -1;
        if (checked) {
            ProfileStore.setProfileId(items.get(position).id);
        }
        if (nodeCheckListener != null) {
            nodeCheckListener.onNodeChecked(position, checked);
        }
        if (notify) {
            // Every row is redrawn rather than just the old and new ones, because the previous
            // position is not kept anywhere.
            notifyItemRangeChanged(0, getItemCount(), payload);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_proxy_node, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position).getDisplayName());
        holder.checker.setImageResource(position == checkedPosition ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_default);
        // The listeners are set again on each bind, replacing those from the view's last use; each
        // listed id must exist in item_proxy_node, because the view found is used without a check.
        for (int id : childClickViewIds) {
            holder.itemView.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after rows move.
                    setChecked(holder.getBindingAdapterPosition(), true, true, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

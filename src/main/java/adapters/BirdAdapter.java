/*
 * RecyclerView adapter over an in-memory list of Bird rows. l swaps the whole list and redraws it,
 * onCreateViewHolder inflates item_ringtone into a RowHolder, and onBindViewHolder fills that
 * holder and wires the tap that sends the row's Bird to SetRingtoneActivity. The adapter owns its
 * rows list and copies entries into it from the list it is given.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import java.util.ArrayList;
import java.util.List;

import db.Bird;

/** Ringtone rows (picture, name); tapping a row opens SetRingtoneActivity for it. */
public final class BirdAdapter extends RecyclerView.Adapter<BirdAdapter.RowHolder> {
    /** The intent extra that carries the chosen Bird to SetRingtoneActivity. */
    public static final String EXTRA_BIRD = "bird";

    public final Context context;
    public final ArrayList<Bird> rows = new ArrayList<>();

    public BirdAdapter(Context context) {
        this.context = context;
    }

    /** Shows these rows in place of the ones shown before. */
    public void l(List list) {
        rows.clear();
        rows.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Bird bird = rows.get(position);
        holder.name.setText(bird.name);
        // bird.image holds a drawable resource name that is resolved at bind time; getIdentifier
        // returns 0 when no drawable has that name.
        int image = context.getResources().getIdentifier(bird.image, "drawable", context.getPackageName());
        holder.picture.setImageResource(image);
        // Set on every bind because holders are recycled; the lambda captures this row's bird, not
        // the position.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, SetRingtoneActivity.class);
            intent.putExtra(EXTRA_BIRD, bird);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView name;

        public RowHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.ringtone_picture);
            name = itemView.findViewById(R.id.ringtone_name);
        }
    }
}

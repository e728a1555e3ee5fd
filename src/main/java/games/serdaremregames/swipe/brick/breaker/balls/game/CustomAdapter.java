/*
 * Feeds a ListView with one row per leaderboard entry, taken by position from four parallel lists
 * held by reference: rank text, name, picture URL and score. getCount follows the name list only,
 * and getView builds each row from scratch, filling its text views and loading the picture through
 * Picasso.
 */
package games.serdaremregames.swipe.brick.breaker.balls.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> counts;
    ArrayList<String> countryList;
    ArrayList<String> flags;
    ArrayList<Integer> scores;
    LayoutInflater inflter;

    public CustomAdapter(Context applicationContext,ArrayList<String> counts, ArrayList<String> countryList, ArrayList<String> flags, ArrayList<Integer> scores) {
        this.context = applicationContext;
        this.counts = counts;
        this.countryList = countryList;
        this.flags = flags;
        this.scores = scores;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The other three lists must be at least this long, or getView throws
        // IndexOutOfBoundsException for the trailing rows.
        return countryList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "DefaultLocale"})
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view passed in is not reused, so every call inflates a new row.
        view = inflter.inflate(R.layout.activity_listview, null);
        TextView country = (TextView) view.findViewById(R.id.textView);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        TextView count=(TextView) view.findViewById(R.id.count) ;
        TextView score=(TextView) view.findViewById(R.id.score) ;

        // Picasso fetches the URL asynchronously, scales it to 50x50 pixels and sets it on the
        // icon when ready.
        Picasso.with(context).load(flags.get(i)).resize(50,50).into(icon);
        count.setText(counts.get(i));
        country.setText(countryList.get(i));

        System.out.println(" Get Image :" + flags.get(i));
        score.setText(String.valueOf(scores.get(i)));

        return view;
    }
}

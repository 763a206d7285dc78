/*
 * Lists the bundled asset files whose names start with the key from the ARTICLE_INTENT extra, with
 * one ad row slipped in at a random position, and opens a tapped article in the PDF activity.
 * onCreate stores the key before setContentView, because the base class then runs setupToolbar,
 * which shows the key as the title, and loadData, which builds the list. Each row is a plain
 * string. The marker "-AD-" tells the adapter to clear the row and route taps to onAdClick, while
 * other rows carry the article name that openArticle passes on as PDF_INTENT.
 */
package com.zenranor.skaofe.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenranor.skaofe.library.App;
import com.zenranor.skaofe.library.AppResources;
import com.zenranor.skaofe.library.util.EmptyUtils;
import com.zenranor.skaofe.library.util.RandomUtils;
import com.zenranor.skaofe.library.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ProArticleActivity extends ProBaseActivity {

    private String articleKey;

    private ListView listView;

    /**
     * Recycles row views through a ViewHolder kept in the view's tag, so findViewById runs only
     * once per inflated row.
     */
    private class ArticleAdapter extends BaseAdapter {

        List<String> items = new ArrayList<String>();

        public ArticleAdapter(List<String> items) {
            this.items = items;
        }

        public String getItemText(int position) {
            return this.items.get(position);
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemText(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            final String text = getItemText(position);

            if (convertView == null) {
                holder = new ViewHolder();

                convertView = View.inflate(getApplicationContext(), getItemLayoutId(), null);// 根据布局生成一个视图对象

                holder.image = convertView.findViewById(AppResources.id.article_layout_img);
                holder.container = convertView.findViewById(AppResources.id.adapter_article_layout);
                holder.label = convertView.findViewById(AppResources.id.adapter_article_text);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Called for every row, ad or not, before the text is set, so a subclass can show or
            // hide its ad views on recycled rows.
            onItemBound("-AD-".equals(text), convertView);

            if ("-AD-".equals(text)) {
                holder.label.setText("");
                holder.image.setImageBitmap(null);
            } else {
                holder.label.setText(text);
            }

            // The click handler reads the name back from this tag, so the tag must hold the row
            // text.
            holder.container.setTag(text);

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("-AD-".equals(text)) {
                        onAdClick();
                    } else {
                        openArticle((String) v.getTag());
                        onArticleClick();
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {

            ImageView image;

            LinearLayout container;

            TextView label;
        }

    }

    protected abstract void onItemBound(boolean isAd, View adView);

    protected abstract void onAdClick();

    protected abstract void onArticleClick();

    protected abstract int getLayoutId();

    protected abstract int getItemLayoutId();

    @Override
    protected void setupToolbar() {

        setToolbarTitle(articleKey);

        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProArticleActivity.this.finish();
                onClose();
            }
        });
    }

    /**
     * The name arrives without an extension; the PDF screen appends ".pdf" and loads it from
     * assets.
     */
    private void openArticle(String pdf) {
        Intent intent = new Intent(this.getApplicationContext(), App.getPdfActivity());
        intent.putExtra("PDF_INTENT", pdf);
        startActivity(intent);
    }

    protected abstract void onClose();

    @Override
    protected void bindViews() {
        listView = findViewById(AppResources.id.article_listview);
    }

    @Override
    protected void loadData() {

        String[] items = new String[0];
        try {
            // Lists the top level of the assets folder; on an IOException, items stays the empty
            // array and the screen closes below.
            items = getApplicationContext().getAssets().list("");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (EmptyUtils.isEmpty(items)) {
            ToastUtils.debug("Resource file not found");
            finish();
        } else {
            List<String> articles = new ArrayList<>();
            for (String item : items) {
                if (item.startsWith(articleKey)) {
                    // Keeps only the text before the first dot, e.g. "Math1.pdf" becomes "Math1".
                    articles.add(item.split("\\.")[0]);
                }
            }
            // with no matching article the random index may be -1
            int index = Math.max(0, RandomUtils.randomInt(0, articles.size() - 1));
            // With four articles, randomInt(0, 3) gives an index from 0 to 3, so the ad goes
            // before any one of them but never after the last; with no articles it becomes the
            // only row.
            articles.add(index, "-AD-");
            ArticleAdapter adapter = new ArticleAdapter(articles);
            listView.setAdapter(adapter);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView, since the toolbar and list setup that call triggers use this
        // key.
        this.articleKey = getIntent().getStringExtra("ARTICLE_INTENT");
        setContentView(getLayoutId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key, 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            onClose();
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Shows the signed-in user's notifications in a list that is fetched once, when the screen is
 * created. onCreate sets up the view binding, the Retrofit service and the toolbar, then calls
 * getNotification. That method shows a full-screen loader and enqueues the request. Its callback
 * sets the empty-state label, stores the server's total count through SavePref and hands the
 * returned items to the inner NotificationAdapter. Every path through the callback hides the
 * loader again.
 */
package bradafen.nearbyyou.ActivitiesClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import bradafen.nearbyyou.ModelClass.NotificationModel;
import bradafen.nearbyyou.R;
import bradafen.nearbyyou.RetrofitUtils.ApiBaseUrl;
import bradafen.nearbyyou.RetrofitUtils.RetrofitService;
import bradafen.nearbyyou.UtilsClass.SavePref;
import bradafen.nearbyyou.databinding.ActivityNotificationBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate and then read by the network callback, so onCreate must finish before
     * getNotification is called.
     */
    ActivityNotificationBinding binding;
    RetrofitService retrofitService;
    SavePref savePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        retrofitService = ApiBaseUrl.getClient().create(RetrofitService.class);
        savePref = new SavePref(this);

        // The back icon acts like the system back key. The filter and map entries of the toolbar
        // are hidden on this screen.
        binding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.toolbar.tvTitle.setText("Notification");
        binding.toolbar.llFilter.setVisibility(View.GONE);
        binding.toolbar.llMap.setVisibility(View.GONE);

        getNotification();
    }

    private void getNotification() {
        showLoader();
        // The call runs asynchronously. Retrofit on Android delivers onResponse and onFailure on
        // the main thread, so the callbacks can change views directly.
        Call<NotificationModel> call = retrofitService.getNotification(SavePref.getUserId(),"2");
        call.enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                // Retrofit gives a null body for a non-2xx status. In that case the loader is
                // hidden and the list and empty label are left as they were.
                if (response.body() == null) {
                    hideLoader();
                    return;
                }
                if (response.body().getNotificationInners().isEmpty()){
                    binding.tvNoNotification.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoNotification.setVisibility(View.GONE);
                }

                // Both branches leave the stored count equal to the server's total. A stored "0"
                // is always overwritten, and any other value is overwritten only when it differs,
                // so a stored "3" with a total of "5" becomes "5".
                if (SavePref.getNotificationCount().equalsIgnoreCase("0")) {
                    savePref.setNotificationCount(response.body().getTotalCount());
                } else {
                    if (!SavePref.getNotificationCount().equalsIgnoreCase(response.body().getTotalCount())) {
                        savePref.setNotificationCount(response.body().getTotalCount());
                    }
                }
                // A new adapter is built for each response, and it keeps a reference to the
                // returned list.
                binding.rvNotification.setAdapter(new NotificationAdapter(NotificationActivity.this, response.body().getNotificationInners()));
                hideLoader();
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                // A failure only logs the stack trace and hides the loader. No message is shown
                // and the list is not changed.
                t.printStackTrace();
                hideLoader();
            }
        });
    }

    /**
     * Maps each notification, in list order, to a single_item_notification row that shows its
     * title, message and date-time text.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        private Context context;
        private List<NotificationModel.NotificationInner> notificationInners;

        public NotificationAdapter(Context context, List<NotificationModel.NotificationInner> notificationInners) {
            this.context = context;
            this.notificationInners = notificationInners;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvTitle.setText(notificationInners.get(position).getTitle());
            holder.tvSubTitle.setText(notificationInners.get(position).getMsg());
            holder.tvDateTime.setText(notificationInners.get(position).getDateandtime());

        }

        @Override
        public int getItemCount() {
            return notificationInners.size();
        }

        /**
         * Looks up the three text views once per inflated row, so binding a recycled row does not
         * search the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvSubTitle, tvDateTime;

            public ViewHolder(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                tvSubTitle = v.findViewById(R.id.tvSubTitle);
                tvDateTime = v.findViewById(R.id.tvDateTime);
            }
        }
    }

  /**
   * The loader is made clickable while it is visible, so taps stop at it and do not reach the list
   * underneath.
   */
  public void showLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.VISIBLE);
        binding.loaderlayout.loaderlayout.setClickable(true);
    }

    public void hideLoader() {
        binding.loaderlayout.loaderlayout.setVisibility(View.GONE);
        binding.loaderlayout.loaderlayout.setClickable(false);
    }
}

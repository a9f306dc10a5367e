package app.res;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import app.menu.adapter.MenuAdapter;
import app.callback.Closeable;
import app.callback.Selectable;
import app.dialog2.ThemeDialogFragment;
import app.sheet.model.SheetItemState;
import app.ui.AppUtils;
import app.ui.LayoutUtils;
import app.ui.RateAppListener;
import app.ui.ShareAppListener;
import app.dialog.ActionSheet;
import app.dialog.ColorPickerSheet;

import app.settings.AppSettings;

import androidx.fragment.app.FragmentActivity;

import com.pelvitec.imageplace.MainActivity;

import java.util.ArrayList;

/**
 * Finds the tapped row by comparing its title with localized strings, so titles must stay
 * distinct.
 */
public final class SettingsItemClickListener implements AdapterView.OnItemClickListener, ThemeDialogFragment.ThemeCallback
{
  public final FragmentActivity activity;
  public final MenuAdapter adapter;
  public final Closeable mainListener;
  public final String moreAppsUrl;
  public final ArrayList<SheetItemState> items;
  public final Selectable listener;
  public final View bottomView;
  public final View topView;
  // The list position of the theme row, whose icon the theme dialog swaps.
  public int index;

  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Position 1 triggers an ad before the action, whatever that row is.
    if (this.listener != null)
    {
      // The listener must really be a MainActivity.SelectListener, or the cast throws.
      MainActivity.SelectListener selectListener = (MainActivity.SelectListener) this.listener;
      if (paramInt == 1)
      {
        MainActivity.showAd(selectListener.mainActivity);
      }
    }
    if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.selectTheme)))
    {
      // The check keeps a second copy of the theme dialog from opening under the same tag.
      this.index = paramInt;
      if (AppUtils.canShowDialog(this.activity.getSupportFragmentManager(), ThemeDialogFragment.class.getSimpleName()))
      {
        new ThemeDialogFragment(this.topView, this.bottomView, this)
                .show(this.activity.getSupportFragmentManager(), ThemeDialogFragment.class.getSimpleName());
      }
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.selectColor)))
    {
      ColorPickerSheet colorSheet = new ColorPickerSheet(this.activity);
      String header = this.activity.getString(StringIds.selectColor);
      ViewGroup headerView = (ViewGroup) LayoutInflater.from(colorSheet.activity).inflate(LayoutIds.action_sheet_child_title, null);
      TextView headerText = (TextView) headerView.findViewById(ViewIds.tv);
      headerText.setText(header);
      AppUtils.applyTheme(colorSheet.activity, headerText);
      AppUtils.setupDivider(colorSheet.activity, headerView.findViewById(ViewIds.viewLine));
      colorSheet.container.addView(headerView);
      colorSheet.valueMode = true;
      colorSheet.callback = new ColorPickerSheet.ColorListener() {
        @Override
        public void onConfirm(int color)
        {
          AppUtils.putIntPref(SettingsItemClickListener.this.activity, "appColor", color);
          // Status bar color only exists from API 21; AppSettings.y being true skips it.
          if (Build.VERSION.SDK_INT >= 21 && !AppSettings.isLightTheme(SettingsItemClickListener.this.activity))
          {
            Window window = SettingsItemClickListener.this.activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(AppSettings.getAppColor((Context) SettingsItemClickListener.this.activity));
          }
          LayoutUtils.setupToolbar(SettingsItemClickListener.this.activity, SettingsItemClickListener.this.topView);
          AppUtils.applyBackground(SettingsItemClickListener.this.activity, SettingsItemClickListener.this.bottomView);
          SettingsItemClickListener.this.adapter.notifyDataSetChanged();
          // mainListener must be a MainActivity.ThemeListener, or this cast throws after the color
          // has been saved.
          MainActivity.ThemeListener themeListener = (MainActivity.ThemeListener) SettingsItemClickListener.this.mainListener;
          MainActivity.refreshColors(themeListener.mainActivity);
          themeListener.mainActivity.listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel(int color) {}
      };
      colorSheet.show();
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.fullScreen)))
    {
      // The checkbox and the saved value both take the inverse of the current AppSettings.x value.
      this.items.get(paramInt).checked = !AppSettings.isFullScreen(this.activity);
      this.adapter.notifyDataSetChanged();
      AppUtils.putBoolean(this.activity, "fullScreen", !AppSettings.isFullScreen(this.activity));
      // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
      if (AppSettings.isFullScreen(this.activity))
      {
        this.activity.getWindow().setFlags(1024, 1024);
      }
      else
      {
        this.activity.getWindow().clearFlags(1024);
      }
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.confirmExit)))
    {
      // Same toggle as full screen: the inverted current value goes to both the row and the store.
      this.items.get(paramInt).checked = !AppSettings.isConfirmExitEnabled(this.activity);
      AppUtils.putBoolean(this.activity, "confirmExit", !AppSettings.isConfirmExitEnabled(this.activity));
      this.adapter.notifyDataSetChanged();
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.rateApp)))
    {
      ActionSheet rateSheet = new ActionSheet(this.activity);
      rateSheet.addHeader(this.activity.getString(StringIds.rateAppConfirm));
      rateSheet.addOkButton(new RateAppListener(this.activity));
      rateSheet.show();
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.shareApp)))
    {
      ActionSheet shareSheet = new ActionSheet(this.activity);
      shareSheet.addHeader(this.activity.getString(StringIds.shareAppConfirm));
      shareSheet.addOkButton(new ShareAppListener(this.activity));
      shareSheet.show();
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.moreApps)))
    {
      // With no URL, falls back to fetching a dev id online instead of opening a link.
      if (AppUtils.isEmpty(this.moreAppsUrl))
      {
        ActionSheet moreSheet = new ActionSheet(this.activity);
        moreSheet.addHeader(this.activity.getString(StringIds.moreAppsConfirm));
        moreSheet.addOkButton(new ConnectionCheckListener(this.activity));
        moreSheet.show();
      }
      else
      {
        String url = this.moreAppsUrl;
        ActionSheet moreSheet = new ActionSheet(this.activity);
        moreSheet.addHeader(this.activity.getString(StringIds.moreAppsConfirm));
        moreSheet.addOkButton(new OpenUrlClickListener(this.activity, url));
        moreSheet.show();
      }
    }
    else if (this.items.get(paramInt).title.equals(this.activity.getString(StringIds.contactUs)))
    {
      // SENDTO with a bare mailto: URI keeps the chooser to mail apps.
      Intent intent = new Intent("android.intent.action.SENDTO");
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra("android.intent.extra.EMAIL", new String[] { "support@mail.example" });
      intent.putExtra("android.intent.extra.SUBJECT", AppUtils.getEmailSubject(this.activity));
      try
      {
        this.activity.startActivity(Intent.createChooser(intent,
                String.format(this.activity.getString(StringIds.sendEmailToS), "support@mail.example")));
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        AppUtils.showMessage(this.activity, "No mail app found!");
      }
      catch (Exception localException)
      {
        AppUtils.showError(this.activity);
      }
    }
  }
  /**
   * topView is the first view and bottomView the second; their order matters to the styling calls.
   */
  public SettingsItemClickListener
          (Selectable paramListener
                  , ArrayList<SheetItemState> paramArrayList
                  , MenuAdapter paramMenuAdapter
                  , FragmentActivity paramFragmentActivity
                  , View paramView1
                  , View paramView2
                  , Closeable paramColorPickerListener
                  , String paramString
          ) {
    this.listener = paramListener;
    this.items = paramArrayList;
    this.adapter = paramMenuAdapter;
    this.activity = paramFragmentActivity;
    this.topView = paramView1;
    this.bottomView = paramView2;
    this.mainListener = paramColorPickerListener;
    this.moreAppsUrl = paramString;
  }
}

/*
 * Handles taps on a settings list by matching the tapped row's title against localized strings and
 * running that row's action. Theme opens a ThemeDialogFragment with this object as its callback;
 * color opens a ColorPickerSheet whose confirm saves "appColor" and repaints the status bar,
 * toolbar, background and both list adapters; full screen and confirm exit flip a saved boolean
 * together with the row's checked flag. Rate, share and more apps ask first through an
 * ActionSheet, and contact opens an email chooser. The listener and mainListener are cast to
 * MainActivity's SelectListener and ThemeListener, so other implementations throw
 * ClassCastException.
 */
package app.res;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
 * It also serves as the ThemeCallback handed to the theme dialog, which also receives topView and
 * bottomView.
 */
public final class SettingsItemClickListener implements AdapterView.OnItemClickListener, ThemeDialogFragment.ThemeCallback
{
  /**
   * Source of the localized titles used for matching, and the host whose window flags and fragment
   * manager are changed.
   */
  public final FragmentActivity activity;
  /**
   * Notified after a row's checked flag or the app color changes so the rows redraw.
   */
  public final MenuAdapter adapter;
  /**
   * Only used after a color is confirmed, and must then be a MainActivity.ThemeListener.
   */
  public final Closeable mainListener;
  /**
   * When AppUtils.isEmpty reports it empty, the more apps row fetches a developer id first;
   * otherwise this URL is opened directly.
   */
  public final String moreAppsUrl;
  /**
   * Rows indexed by adapter position; titles decide the action and checked flags are flipped in
   * place.
   */
  public final ArrayList<SheetItemState> items;
  /**
   * May be null, which skips the ad step; otherwise it must be a MainActivity.SelectListener.
   */
  public final Selectable listener;
  public final View bottomView;
  public final View topView;
  // The list position of the theme row, whose icon the theme dialog swaps.
  public int index;

  /**
   * Branches are tried in order and the first matching title wins; a title matching none does
   * nothing beyond the ad step, and a position outside items makes ArrayList.get throw.
   */
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.listener != null)
    {
      MainActivity.SelectListener selectListener = (MainActivity.SelectListener) this.listener;
      // The ad is tied to position 1 whatever that row's title is, and runs before the row's own
      // action.
      if (position == 1)
      {
        MainActivity.showAd(selectListener.mainActivity);
      }
    }
    // Titles must be non-null, since equals is called on them; matching by text lets rows be
    // reordered freely.
    if (this.items.get(position).title.equals(this.activity.getString(StringIds.selectTheme)))
    {
      // Saved before the dialog opens so the dialog's callback knows which row to update.
      this.index = position;
      // Checked with the same tag passed to show, so the tag strings must stay in step.
      if (AppUtils.canShowDialog(this.activity.getSupportFragmentManager(), ThemeDialogFragment.class.getSimpleName()))
      {
        new ThemeDialogFragment(this.topView, this.bottomView, this)
                .show(this.activity.getSupportFragmentManager(), ThemeDialogFragment.class.getSimpleName());
      }
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.selectColor)))
    {
      ColorPickerSheet colorSheet = new ColorPickerSheet(this.activity);
      String header = this.activity.getString(StringIds.selectColor);
      // Inflated with a null root, so the layout's own layout_* attributes are not applied until
      // addView gives it parameters from the container.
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
          // The color is saved before any repaint so the getAppColor call below can pick up the
          // new value.
          AppUtils.putIntPref(SettingsItemClickListener.this.activity, "appColor", color);
          // Status bar color only exists from API 21; a light theme skips it.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !AppSettings.isLightTheme(SettingsItemClickListener.this.activity))
          {
            Window window = SettingsItemClickListener.this.activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppSettings.getAppColor(SettingsItemClickListener.this.activity));
          }
          LayoutUtils.setupToolbar(SettingsItemClickListener.this.activity, SettingsItemClickListener.this.topView);
          AppUtils.applyBackground(SettingsItemClickListener.this.activity, SettingsItemClickListener.this.bottomView);
          SettingsItemClickListener.this.adapter.notifyDataSetChanged();
          // Refreshes colors on the main screen and redraws its list so it matches the settings
          // view.
          MainActivity.ThemeListener themeListener = (MainActivity.ThemeListener) SettingsItemClickListener.this.mainListener;
          MainActivity.refreshColors(themeListener.mainActivity);
          themeListener.mainActivity.listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel(int color) {}
      };
      colorSheet.show();
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.fullScreen)))
    {
      // The checkbox and the saved value both take the inverse of the current full screen value.
      this.items.get(position).checked = !AppSettings.isFullScreen(this.activity);
      this.adapter.notifyDataSetChanged();
      // The saved value is the same inverse as the checkbox: if full screen was false, the row
      // shows checked, true is saved, and the check below then sets FLAG_FULLSCREEN.
      AppUtils.putBoolean(this.activity, "fullScreen", !AppSettings.isFullScreen(this.activity));
      if (AppSettings.isFullScreen(this.activity))
      {
        this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
      else
      {
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.confirmExit)))
    {
      // The checked flag is set before the write, so both read the old value and take its inverse;
      // reversing them would make the checkbox show the new value unflipped.
      this.items.get(position).checked = !AppSettings.isConfirmExitEnabled(this.activity);
      AppUtils.putBoolean(this.activity, "confirmExit", !AppSettings.isConfirmExitEnabled(this.activity));
      this.adapter.notifyDataSetChanged();
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.rateApp)))
    {
      ActionSheet rateSheet = new ActionSheet(this.activity);
      rateSheet.addHeader(this.activity.getString(StringIds.rateAppConfirm));
      rateSheet.addOkButton(new RateAppListener(this.activity));
      rateSheet.show();
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.shareApp)))
    {
      ActionSheet shareSheet = new ActionSheet(this.activity);
      shareSheet.addHeader(this.activity.getString(StringIds.shareAppConfirm));
      shareSheet.addOkButton(new ShareAppListener(this.activity));
      shareSheet.show();
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.moreApps)))
    {
      // Without a stored URL, confirming starts the online check and the background developer id
      // fetch; with one, confirming opens it at once.
      if (AppUtils.isEmpty(this.moreAppsUrl))
      {
        ActionSheet moreSheet = new ActionSheet(this.activity);
        moreSheet.addHeader(this.activity.getString(StringIds.moreAppsConfirm));
        moreSheet.addOkButton(new ConnectionCheckListener(this.activity));
        moreSheet.show();
      }
      else
      {
        ActionSheet moreSheet = new ActionSheet(this.activity);
        moreSheet.addHeader(this.activity.getString(StringIds.moreAppsConfirm));
        moreSheet.addOkButton(new OpenUrlClickListener(this.activity, this.moreAppsUrl));
        moreSheet.show();
      }
    }
    else if (this.items.get(position).title.equals(this.activity.getString(StringIds.contactUs)))
    {
      // ACTION_SENDTO with a bare mailto: URI limits matching apps to email clients, with the
      // address and subject passed as extras.
      Intent intent = new Intent(Intent.ACTION_SENDTO);
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
      intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getEmailSubject(this.activity));
      try
      {
        // The support address fills the %s slot of the localized sendEmailToS title.
        this.activity.startActivity(Intent.createChooser(intent,
                String.format(this.activity.getString(StringIds.sendEmailToS), "support@mail.example")));
      }
      catch (ActivityNotFoundException e)
      {
        AppUtils.showMessage(this.activity, "No mail app found!");
      }
      catch (Exception e)
      {
        // Any other failure starting the chooser shows the generic error instead of crashing the
        // tap.
        AppUtils.showError(this.activity);
      }
    }
  }
  /**
   * Parameter order differs from field order, so callers must pass views and listeners in exactly
   * this sequence; index stays 0 until the theme row is tapped.
   */
  public SettingsItemClickListener
          (Selectable listener
                  , ArrayList<SheetItemState> items
                  , MenuAdapter adapter
                  , FragmentActivity activity
                  , View topView
                  , View bottomView
                  , Closeable mainListener
                  , String moreAppsUrl
          ) {
    this.listener = listener;
    this.items = items;
    this.adapter = adapter;
    this.activity = activity;
    this.topView = topView;
    this.bottomView = bottomView;
    this.mainListener = mainListener;
    this.moreAppsUrl = moreAppsUrl;
  }
}

/*
 * Hosts three child pages in a ViewPager with a custom tab row. Each tab click moves the pager,
 * and each page change moves the tab indicator through selectTab. The pages are built once in
 * initView and kept in the fragments list, which the adapter reads for both its items and its
 * count.
 */
package app.chat2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.databinding3.PagerBinding;
import app.room.ActivityLayoutRes;
import app.room.viewmodel.ViewModelFactory;

import com.norrinex.common.base.BaseFragment;
import com.norrinex.room.mvvm.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's message tab: three pages, the conversation list, the consultation orders
 * waiting to be accepted (status 5) and all orders, where accepted ones start and running ones open.
 */
public class MessageFragment extends BaseFragment<PagerBinding, MessageViewModel> implements View.OnClickListener {
    public List<Fragment> fragments = new ArrayList<>();

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return ActivityLayoutRes.fragment_room;
    }

    @Override
    public Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initView(View view) {
        // The third page is created first so key_interrogation_status 0 can be put into its
        // arguments before it joins the list; the second page is a separate instance with the same
        // newInstance argument and no such key.
        ConsultationFragment all = ConsultationFragment.newInstance(0);
        all.getArguments().putInt("key_interrogation_status", 0);
        fragments.add(ChatListFragment.newInstance());
        fragments.add(ConsultationFragment.newInstance(0));
        fragments.add(all);
        binding.firstTabText.setText("消息");
        binding.secondTabText.setText("待接诊");
        binding.thirdTabText.setText("全部");
        // A limit of size minus one, 2 here, keeps all three pages alive while switching, so none
        // is rebuilt.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // The adapter returns the prebuilt fragments; the user-visible-hint behaviour keeps
        // setUserVisibleHint calls for the pages instead of lifecycle limits.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Shows the first indicator at start, before the pager has reported any page change.
        selectTab(0);
    }

    @Override
    public void initListener() {
        binding.setClickListener(this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity with the binding's tab layouts; when the page changes,
        // setCurrentItem fires onPageSelected, which updates the indicators.
        if (view == binding.firstLayout) {
            binding.viewPager.setCurrentItem(0);
        } else if (view == binding.secondLayout) {
            binding.viewPager.setCurrentItem(1);
        } else if (view == binding.thirdLayout) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    /** Shows the indicator under the tab of the page shown. */
    public void selectTab(int position) {
        binding.firstTabIndicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.secondTabIndicator.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.thirdTabIndicator.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}

/*
 * Shows a tabbed pager of capture or picture sources and passes results from the screens it
 * launches back to its own caller. The launcher puts the request code into the intent. onCreate
 * inflates the binding, and initView then builds the pager, which reads that code back to choose
 * one or two tabs. The adapter's titles and fragments lists are shared state that refreshPages
 * rewrites together. onActivityResult turns a child result into this activity's result and
 * finishes.
 */
package com.welrira.picture_select.pictureselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalrimex.base.BaseActivity
import com.zalrimex.base.BaseFragment
import com.zalrimex.utils.UriUtil
import com.synomex.base.ext.clickWithDebounce
import com.safedk.android.utils.Logger
import com.welrira.picture_select.databinding.ActivityCaptureChooseBinding
import libx.tape.matisse.ui.ImageCroper
import res.StringIds
import pages.DefaultTabFragment
import pages.ExtraTabFragment

class CaptureChooseActivity : BaseActivity() {

    companion object CaptureChooseLauncher {

        @JvmStatic
        fun start(context: Activity, intent: Intent, requestCode: Int) {
            // setClass replaces any target already on the caller's intent but keeps the extras the
            // caller added.
            intent.setClass(context, CaptureChooseActivity::class.java)
            // setupViewPager reads this value back, and it decides how many tabs are shown.
            intent.putExtra("requestCode", requestCode)

            startActivityForResultLogged(context, intent, requestCode)
        }

        // Logs the call, then starts the activity unless the intent is null.
        fun startActivityForResultLogged(context: Activity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            context.startActivityForResult(intent, requestCode)
        }
    }
    
    /**
     * Assigned in onCreate before initView runs, so every view access below depends on that order.
     */
    private lateinit var binding: ActivityCaptureChooseBinding
    /**
     * Assigned only in setupViewPager, so refreshPages must not run before it.
     */
    private lateinit var pagerAdapter: TabPagerAdapter

    private fun initView() {
        binding.btnCancel.clickWithDebounce {
            finish()
        }

        setupViewPager()
    }

    /**
     * Rebuilds both lists in step so that index i of titles and index i of fragments describe the
     * same page: two pages with permission, one without.
     */
    private fun refreshPages(hasPermission: Boolean) {
        pagerAdapter.titles.clear()
        pagerAdapter.fragments.clear()
        
        if (hasPermission) {
            pagerAdapter.titles.add(getString(StringIds.firstTabTitle))
            pagerAdapter.titles.add(getString(StringIds.secondTabTitle))
            pagerAdapter.fragments.add(DefaultTabFragment())
            pagerAdapter.fragments.add(ExtraTabFragment())
        } else {
            pagerAdapter.titles.add(getString(StringIds.firstTabTitle))
            pagerAdapter.fragments.add(DefaultTabFragment())
        }

        // Both the tab strip and the adapter are notified, so tabs and pages follow the new count.
        binding.tabLayout.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
    }

    private fun setupViewPager() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The listener below only reacts to page changes, so the first title is set here for the
        // initial page.
        binding.title.text = getString(StringIds.firstTabTitle)
        binding.tabLayout.setViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Any position other than 0 shows the second title; with at most two pages, that
                // means position 1.
                if (position == 0) {
                    binding.title.text = getString(StringIds.firstTabTitle)
                } else {
                    binding.title.text = getString(StringIds.secondTabTitle)
                }
            }
        })

        // The default is 24 when the extra is missing, and only exactly 28 gives a single tab:
        // start(..., 28) shows only DefaultTabFragment, while 24 or any other code shows both
        // tabs.
        val requestCode = intent.getIntExtra("requestCode", 24)
        if (requestCode != 28) {
            refreshPages(true)
        } else {
            refreshPages(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent cancels, whatever the request or result code.
        if (data == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        when (requestCode) {
            // Forwards the child's data unchanged as RESULT_OK, without checking resultCode.
            27 -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            69 -> {
                val res = ImageCroper.getOutput(data)
                // Cancels when the child did not return RESULT_OK or ImageCroper found no output.
                if (resultCode != Activity.RESULT_OK || res == null) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                    return
                }
                val result = Intent()
                // The output Uri becomes a path and is wrapped as a one-element list under
                // "extra_result_selection_path".
                result.putStringArrayListExtra("extra_result_selection_path", ArrayList<String>().apply {
                    add(UriUtil.getPath(res))
                })
                setResult(Activity.RESULT_OK, result)
                finish()
            }

            else -> {
                // nothing to do.
            }
        }
    }

    /**
     * Keeps only the visible fragment resumed. getCount follows fragments, so titles must be at
     * least as long or getPageTitle throws IndexOutOfBoundsException.
     */
    private class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val titles = mutableListOf<String>()
        val fragments = mutableListOf<BaseFragment>()

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

    }

}

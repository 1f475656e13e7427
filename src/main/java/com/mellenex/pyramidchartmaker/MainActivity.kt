/*
 * Hosts the pyramid chart screens and the settings that shape the chart. A bottom bar swaps
 * FirstFragment and SecondFragment in one container, and a side drawer edits sizes, colors and
 * font weights by writing them straight into the shared DataProvider object. Width and height
 * changes are pushed to the chart at once through FirstFragment.modifyAAChartViewDimensions, and
 * the other drawer edits are followed by FirstFragment.createChart when the drawer closes. Both
 * calls do nothing unless FirstFragment is the fragment on screen. The overflow menu loads three
 * example datasets into DataProvider and redraws, or opens an about dialog, and an interstitial ad
 * is requested at startup and kept for showAd.
 */
package com.mellenex.pyramidchartmaker

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.colorChooser
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the last loaded interstitial. It is null until a load completes and is set back to
     * null when a load fails, and showAd only shows it when it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var drawer: DrawerLayout
    private lateinit var toggle: ActionBarDrawerToggle
    lateinit var navigation: BottomNavigationView
    private var isAdLoaded: Boolean = false

    /**
     * Both start from the width and height in DataProvider, so a recreated activity's counters show
     * the size the chart has. The reset item sets them back to 100.
     */
    private var widthValueForTextView: Int = DataProvider.incrementWidth
    private var heightValueForTextView: Int = DataProvider.incrementHeight

    private val TAG = "MainActivity"

    /**
     * Preset swatches offered by both color choosers. Each chooser also allows a custom ARGB
     * value, so a picked color need not be one of these.
     */
    private var colorsForText = intArrayOf(
        0xFF000000.toInt(),  // Negro
        0xFF2F4F4F.toInt(),  // Gris Pizarra Oscuro
        0xFF4B0082.toInt(),  // Índigo
        0xFF2E8B57.toInt(),  // Verde Mar
        0xFF8B0000.toInt(),  // Rojo Oscuro
        0xFF483D8B.toInt(),  // Azul Pizarra Oscuro
        0xFF000080.toInt(),  // Azul Marino
        0xFF556B2F.toInt(),  // Verde Oliva Oscuro
        0xFF6A5ACD.toInt(),  // Azul Pizarra
        0xFF708090.toInt(),  // Gris Pizarra
        0xFF8B4513.toInt(),  // Café
        0xFFFFFFFF.toInt()   // Blanco
    )

    /**
     * Wires everything once per creation: splash, ads, bottom navigation, toolbar and drawer, then
     * every drawer control. The listeners capture local views, so each recreation builds fresh
     * ones, and the counters are filled from DataProvider so they show the values it already
     * holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Activar SplashScreen de Jetpack Core.
        val splashScreen = installSplashScreen()
        // installSplashScreen has to run before super.onCreate, which is why it comes first.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // A condition that is always false lets the splash screen go as soon as the first frame is
        // ready.
        splashScreen.setKeepOnScreenCondition { false }

        navigation = findViewById(R.id.navButtom)

        // Initialize the Google Mobile Ads SDK on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is not tied to the activity, so this work is not cancelled when the
            // activity is destroyed. loadAd below does not wait for it to finish.
            MobileAds.initialize(this@MainActivity) {}
        }
        // Load an interstitial ad.
        loadAd()
        // Returning true on every path marks the tapped item as selected, even when no transaction
        // runs because that fragment is already shown.
        navigation.setOnItemSelectedListener { item ->
            val currentFragment = supportFragmentManager.findFragmentById(R.id.Fragment_Container)

            when (item.itemId) {
                R.id.item1 -> {
                    // Evitar la creación de un nuevo fragment si ya es un FirstFragment.
                    if (currentFragment !is FirstFragment) {
                        // Replacing only when the type differs keeps the current fragment, and
                        // whatever state it holds, when its own tab is tapped again.
                        supportFragmentManager.commit {
                            replace<FirstFragment>(R.id.Fragment_Container)
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            setReorderingAllowed(true)
                        }
                    }
                }

                R.id.item2 -> {
                    // Evitar la creación de un nuevo fragment si ya es un SecondFragment.
                    if (currentFragment !is SecondFragment) {
                        supportFragmentManager.commit {
                            replace<SecondFragment>(R.id.Fragment_Container)
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            setReorderingAllowed(true)
                        }
                    }
                }
            }
            true
        }
        // Only on the first start: after recreation the fragment manager restores the fragment
        // that the bottom bar's restored selection shows.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                replace<FirstFragment>(R.id.Fragment_Container)

            }
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar_main)
        setSupportActionBar(toolbar)

        drawer = findViewById(R.id.drawer_layout)
        // The toggle ties the toolbar's home button to the drawer. syncState, called after the
        // listener is added, sets the icon to match the drawer's current open or closed state.
        toggle =
            ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toggle.syncState()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // onNavigationItemSelected handles the two style items. The color and reset items get
        // their own click listeners further down.
        navigationView.setNavigationItemSelectedListener(this)

        // Each size item uses the same action layout, with a decrement button, a value view and an
        // increment button. Because those ids repeat, every lookup below is made inside its own
        // item's action view.
        val changeTitleSizeItem = navigationView.menu.findItem(R.id.change_title_size)
        val changeSubtitleSizeItem = navigationView.menu.findItem(R.id.change_subtitle_size)
        val changeWidthSizeItem = navigationView.menu.findItem(R.id.change_width_size)
        val changeHeightSizeItem = navigationView.menu.findItem(R.id.change_height_size)
        val changeSeparationItem = navigationView.menu.findItem(R.id.change_pyramid_separation)
        val changeLabelSizeItem = navigationView.menu.findItem(R.id.change_labelText_size)
        val resetItem = navigationView.menu.findItem(R.id.reset_preferences)

        val titleColor = navigationView.menu.findItem(R.id.title_color)
        val subtitleColor = navigationView.menu.findItem(R.id.subtitle_color)

        // These menu items must declare an actionLayout; the whole action view is the swatch.
        val shapeTitleColor = titleColor.actionView
        val shapeSubtitleColor = subtitleColor.actionView

        // The title swatch starts black, the same value the reset item paints.
        shapeTitleColor.setBackgroundColor(Color.BLACK)
        shapeSubtitleColor.setBackgroundColor(Color.GRAY)

        titleColor.setOnMenuItemClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.titleColor)
            dialog.colorChooser(colorsForText, allowCustomArgb = true) { _, color: Int -> // Some RGB value
                val colorString = "#%06X".format(0xFFFFFF and color) // Some hex
                DataProvider.titleColor = colorString
                shapeTitleColor.setBackgroundColor(color)
            }
            dialog.positiveButton(R.string.aceptar)
            dialog.show()
            true
        }
        // Same flow as the title chooser, except that it writes DataProvider.subtitleColor and
        // repaints the subtitle swatch.
        subtitleColor.setOnMenuItemClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.subTitleColor)
            dialog.colorChooser(colorsForText, allowCustomArgb = true) { _, color: Int -> // Some RGB value
                val colorString = "#%06X".format(0xFFFFFF and color) // Some hex
                DataProvider.subtitleColor = colorString
                shapeSubtitleColor.setBackgroundColor(color)
            }
            dialog.positiveButton(R.string.aceptar)
            dialog.show()
            true
        }

        val widthIncrementButton =
            changeWidthSizeItem.actionView.findViewById<Button>(R.id.button_increment)
        val heightIncrementButton =
            changeHeightSizeItem.actionView.findViewById<Button>(R.id.button_increment)
        val titleIncrementButton =
            changeTitleSizeItem.actionView.findViewById<Button>(R.id.button_increment)
        val subtitleIncrementButton =
            changeSubtitleSizeItem.actionView.findViewById<Button>(R.id.button_increment)
        val separationIncrementButton =
            changeSeparationItem.actionView.findViewById<Button>(R.id.button_increment)
        val labelIncrementButton =
            changeLabelSizeItem.actionView.findViewById<Button>(R.id.button_increment)

        val widthDecrementButton =
            changeWidthSizeItem.actionView.findViewById<Button>(R.id.button_decrement)
        val heightDecrementButton =
            changeHeightSizeItem.actionView.findViewById<Button>(R.id.button_decrement)
        val titleDecrementButton =
            changeTitleSizeItem.actionView.findViewById<Button>(R.id.button_decrement)
        val subtitleDecrementButton =
            changeSubtitleSizeItem.actionView.findViewById<Button>(R.id.button_decrement)
        val separationDecrementButton =
            changeSeparationItem.actionView.findViewById<Button>(R.id.button_decrement)
        val labelDecrementButton =
            changeLabelSizeItem.actionView.findViewById<Button>(R.id.button_decrement)

        val widthSizeTextView =
            changeWidthSizeItem.actionView.findViewById<TextView>(R.id.textViewValue)
        val heightSizeTextView =
            changeHeightSizeItem.actionView.findViewById<TextView>(R.id.textViewValue)
        val titleSizeTextView =
            changeTitleSizeItem.actionView.findViewById<TextView>(R.id.textViewValue)
        val subtitleSizeTextView =
            changeSubtitleSizeItem.actionView.findViewById<TextView>(R.id.textViewValue)
        val separationSizeTextView =
            changeSeparationItem.actionView.findViewById<TextView>(R.id.textViewValue)
        val labelSizeTextView =
            changeLabelSizeItem.actionView.findViewById<TextView>(R.id.textViewValue)

        // Title, subtitle, separation and label counters read DataProvider directly. The width and
        // height counters show the fields that were initialised from it when the activity was
        // constructed.
        titleSizeTextView.text = DataProvider.titleSize.toString()
        subtitleSizeTextView.text = DataProvider.subtitleSize.toString()
        widthSizeTextView.text = widthValueForTextView.toString()
        heightSizeTextView.text = heightValueForTextView.toString()
        separationSizeTextView.text = DataProvider.separationWidth.toString()
        labelSizeTextView.text = DataProvider.labelTextSize.toString()

        // Size steps are 1, with a cap of 40 for title and subtitle and 20 for separation and
        // label. Each handler writes DataProvider first and then shows the stored value, so the
        // counter matches what the next redraw reads.
        titleIncrementButton.setOnClickListener {
            DataProvider.titleSize =
                incrementValuesInDataProvider(DataProvider.titleSize, 1, 40)
            titleSizeTextView.text = DataProvider.titleSize.toString()
        }

        titleDecrementButton.setOnClickListener {
            DataProvider.titleSize =
                decrementValuesInDataProvider(DataProvider.titleSize, 1, 0)
            titleSizeTextView.text = DataProvider.titleSize.toString()
        }

        subtitleIncrementButton.setOnClickListener {
            DataProvider.subtitleSize =
                incrementValuesInDataProvider(DataProvider.subtitleSize, 1, 40)
            subtitleSizeTextView.text = DataProvider.subtitleSize.toString()
        }

        subtitleDecrementButton.setOnClickListener {
            DataProvider.subtitleSize =
                decrementValuesInDataProvider(DataProvider.subtitleSize, 1, 0)
            subtitleSizeTextView.text = DataProvider.subtitleSize.toString()
        }

        separationIncrementButton.setOnClickListener {
            DataProvider.separationWidth =
                incrementValuesInDataProvider(DataProvider.separationWidth, 1, 20)
            separationSizeTextView.text = DataProvider.separationWidth.toString()
        }

        separationDecrementButton.setOnClickListener {
            DataProvider.separationWidth =
                decrementValuesInDataProvider(DataProvider.separationWidth, 1, 0)
            separationSizeTextView.text = DataProvider.separationWidth.toString()
        }

        labelIncrementButton.setOnClickListener {
            DataProvider.labelTextSize =
                incrementValuesInDataProvider(DataProvider.labelTextSize, 1, 20)
            labelSizeTextView.text = DataProvider.labelTextSize.toString()
        }

        labelDecrementButton.setOnClickListener {
            DataProvider.labelTextSize =
                decrementValuesInDataProvider(DataProvider.labelTextSize, 1, 0)
            labelSizeTextView.text = DataProvider.labelTextSize.toString()
        }

        // Width and height move in steps of 10 between 10 and 200, with no toast at either end.
        // From 190 a tap gives 200, and at 200 nothing changes. A value that is not a multiple of
        // 10 can pass the bound: 195 becomes 205.
        widthIncrementButton.setOnClickListener {
            if (DataProvider.incrementWidth < 200) {
                DataProvider.incrementWidth += 10
                widthSizeTextView.text = DataProvider.incrementWidth.toString()
            }
            // Runs even when the value did not change. It takes effect at once rather than when
            // the drawer closes, but only while FirstFragment is on screen.
            changeLayoutParams()
        }

        widthDecrementButton.setOnClickListener {
            if (DataProvider.incrementWidth > 10) {
                DataProvider.incrementWidth -= 10
                widthSizeTextView.text = DataProvider.incrementWidth.toString()
            }
            changeLayoutParams()
        }

        heightIncrementButton.setOnClickListener {
            if (DataProvider.incrementHeight < 200) {
                DataProvider.incrementHeight += 10
                heightSizeTextView.text = DataProvider.incrementHeight.toString()
            }
            changeLayoutParams()
        }

        heightDecrementButton.setOnClickListener {
            if (DataProvider.incrementHeight > 10) {
                DataProvider.incrementHeight -= 10
                heightSizeTextView.text = DataProvider.incrementHeight.toString()
            }
            changeLayoutParams()
        }

        // Restores the defaults. Width and height go back to 100 and are pushed to the chart at
        // once. Title, subtitle, separation and label become 15, 12, 0 and 10. The title is set to
        // Bold, the subtitle to Regular, and the colors to #000000 and #333333 with both swatches
        // repainted to match. Everything except the size is picked up by the redraw when the
        // drawer closes.
        resetItem.setOnMenuItemClickListener {

            DataProvider.incrementWidth = 100
            DataProvider.incrementHeight = 100
            widthSizeTextView.text = DataProvider.incrementWidth.toString()
            heightSizeTextView.text = DataProvider.incrementHeight.toString()
            changeLayoutParams()

            // These fields are only read when onCreate fills the width and height counters.
            widthValueForTextView = 100
            heightValueForTextView = 100
            DataProvider.titleSize = 15
            DataProvider.subtitleSize = 12
            DataProvider.separationWidth = 0
            DataProvider.labelTextSize = 10
            titleSizeTextView.text = DataProvider.titleSize.toString()
            subtitleSizeTextView.text = DataProvider.subtitleSize.toString()
            separationSizeTextView.text = DataProvider.separationWidth.toString()
            labelSizeTextView.text = DataProvider.labelTextSize.toString()
            DataProvider.titleStyle = AAChartFontWeightType.Bold
            DataProvider.subtitleStyle = AAChartFontWeightType.Regular
            DataProvider.titleColor = "#000000"
            DataProvider.subtitleColor = "#333333"
            shapeTitleColor.setBackgroundColor(Color.BLACK)
            shapeSubtitleColor.setBackgroundColor(0xFF333333.toInt())
            true
        }
        // Every close triggers a redraw, including after visits to the drawer that changed
        // nothing, so changes to sizes, colors and styles all show up together at that moment.
        drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {

                // Regenera el gráfico cuando el Drawer se cierra
                createChart()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    private fun showToastMaximumReach() {
        Toast.makeText(this, R.string.maximo_alcanzado, Toast.LENGTH_SHORT).show()
    }

    private fun showToastMinimumReach() {
        Toast.makeText(this, R.string.minimo_alcanzado, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reached for drawer selections. Only the two style items act here, and returning true marks
     * the tapped item as selected in the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.title_style -> {
                selectTitleStyle()
            }
            R.id.subtitle_style -> {
                selectSubTitleStyle()
            }
        }

        return true
    }

    /**
     * Adds the step while the value is below the cap, and otherwise toasts and returns the cap.
     * With cap 40 and step 1, 39 gives 40, 40 toasts and stays 40, and 45 is pulled down to 40.
     * Only a step of 1 is passed here, so the result never goes past the cap.
     */
    private fun incrementValuesInDataProvider(value: Int, increment: Int, limitValue: Int): Int {
        var valueIncremented = 0

        if (value < limitValue) {
            valueIncremented = value + increment
        } else {
            showToastMaximumReach()
            valueIncremented = limitValue
        }

        return valueIncremented
    }

    /**
     * Mirror of the increment helper; the decrement is subtracted. Every caller passes a
     * floor of 0: 1 gives 0, and 0 toasts and stays 0. A value below the floor is raised back to
     * it.
     */
    private fun decrementValuesInDataProvider(value: Int, decrement: Int, limitValue: Int): Int {
        var valueDecremented = 0

        if (value > limitValue) {
            valueDecremented = value - decrement
        } else {
            showToastMinimumReach()
            valueDecremented = limitValue
        }

        return valueDecremented
    }

    /**
     * Lists the entries of R.array.TextStyle. Index 0 maps to Regular, and 1 or any later index
     * maps to Bold. The choice is stored at once, and the chart shows it on its next redraw.
     */
    fun selectTitleStyle() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.title_style)
        dialog.listItemsSingleChoice(R.array.TextStyle) { _, index, _ ->

            when (index) {
                0 -> {
                    DataProvider.titleStyle = AAChartFontWeightType.Regular
                }

                1 -> {
                    DataProvider.titleStyle = AAChartFontWeightType.Bold
                }

                else -> {
                    DataProvider.titleStyle = AAChartFontWeightType.Bold
                }
            }
        }
        dialog.positiveButton(R.string.aceptar)
        dialog.show()
    }

    /**
     * Same as selectTitleStyle, except that any index past 1 falls back to Regular instead of
     * Bold.
     */
    fun selectSubTitleStyle() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.subtitle_style)
        dialog.listItemsSingleChoice(R.array.TextStyle) { _, index, _ ->

            when (index) {
                0 -> {
                    DataProvider.subtitleStyle = AAChartFontWeightType.Regular
                }

                1 -> {
                    DataProvider.subtitleStyle = AAChartFontWeightType.Bold
                }

                else -> {
                    DataProvider.subtitleStyle = AAChartFontWeightType.Regular
                }
            }
        }
        dialog.positiveButton(R.string.aceptar)
        dialog.show()
    }

    /**
     * Shows the about layout in a scrollable dialog. Its privacy policy text opens a web page
     * through an ACTION_VIEW intent. When no app can handle that intent, the
     * ActivityNotFoundException is caught and turned into a long toast instead of a crash.
     */
    fun showAboutDialog() {

        val dialog = MaterialDialog(this).customView(R.layout.about_layout, scrollable = true)

        val privacyPolicy = dialog.getCustomView().findViewById<TextView>(R.id.about_privacy_policy)

        privacyPolicy.setOnClickListener {
            val privacyPolicyUri = Uri.parse(
                "https://www.termsfeed.com/live/PRIVACY_POLICY_ID"
            )
            val intent = Intent(Intent.ACTION_VIEW, privacyPolicyUri)
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.web_intent_error),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        dialog.show()
    }

    /**
     * The as? cast yields null for any other fragment, so resizing is skipped while SecondFragment
     * is shown. DataProvider still keeps the new width and height.
     */
    private fun changeLayoutParams() {

        (supportFragmentManager.findFragmentById(R.id.Fragment_Container) as? FirstFragment)
            ?.modifyAAChartViewDimensions()
    }

    /**
     * Same lookup as changeLayoutParams: the chart is redrawn only when FirstFragment is in the
     * container.
     */
    private fun createChart() {
        (supportFragmentManager.findFragmentById(R.id.Fragment_Container) as? FirstFragment)
            ?.createChart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_overflow, menu)
        return true
    }


    /**
     * Each example item clears DataProvider.dataList, sets the title and subtitle, appends entries
     * and redraws. Any other id goes to the superclass, which returns its own result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sub_item1 -> {
                // Primer elemento del sub menú
                val maslowElements = resources.getStringArray(R.array.maslow_pyramid_elements)
                DataProvider.dataList = emptyList()
                DataProvider.dataTitle = getString(R.string.Example1Title)
                DataProvider.dataSubtitle = getString(R.string.Example1Subtitle)
                DataProvider.dataList += ColoresData(maslowElements[4], "#FF6347", 10)
                DataProvider.dataList += ColoresData(maslowElements[3], "#3A9FDD", 10)
                DataProvider.dataList += ColoresData(maslowElements[2], "#4682B4", 10)
                DataProvider.dataList += ColoresData(maslowElements[1], "#32CD32", 10)
                DataProvider.dataList += ColoresData(maslowElements[0], "#8A2BE2", 10)
                createChart()
                true
            }

            R.id.sub_item2 -> {
                // Segundo elemento del sub menú
                val kelsenElements = resources.getStringArray(R.array.kelsen_pyramid_elements)
                DataProvider.dataList = emptyList()
                DataProvider.dataTitle = getString(R.string.Example2Title)
                DataProvider.dataSubtitle = getString(R.string.Example2Subtitle)
                DataProvider.dataList += ColoresData(kelsenElements[7], "#9BF5E6", 10)
                DataProvider.dataList += ColoresData(kelsenElements[6], "#C0C0C0", 10)
                DataProvider.dataList += ColoresData(kelsenElements[5], "#63F7EC", 10)
                DataProvider.dataList += ColoresData(kelsenElements[4], "#87CEEB", 10)
                DataProvider.dataList += ColoresData(kelsenElements[3], "#7DF5E8", 10)
                DataProvider.dataList += ColoresData(kelsenElements[2], "#FFA07A", 10)
                DataProvider.dataList += ColoresData(kelsenElements[1], "#FFD700", 10)
                DataProvider.dataList += ColoresData(kelsenElements[0], "#FFCCCC", 10)
                createChart()
                true
            }

            R.id.sub_item3 -> {
                // Tercer elemento del sub menú
                DataProvider.dataList = emptyList()
                DataProvider.dataTitle = getString(R.string.Example3Title)
                DataProvider.dataSubtitle = getString(R.string.Example3Subtitle)
                DataProvider.dataList += ColoresData(getString(R.string.ExampleElement3_3), "#98FB98", 10)
                DataProvider.dataList += ColoresData(getString(R.string.ExampleElement3_2), "#ADD8E6", 10)
                DataProvider.dataList += ColoresData(getString(R.string.ExampleElement3_1), "#FFB6C1", 10)
                createChart()
                true
            }

            // Segundo elemento del menú inflado
            R.id.action_item2 -> {
                showAboutDialog()
                true
            }

            else -> {
                // Si el usuario no hizo clic en ninguno de los elementos del menú
                // llama a superOnOptionsItemSelected() y maneja el seguimiento
                super.onOptionsItemSelected(item)

            }
        }
    }

    // Load an ad.
    fun loadAd() {

        // Each call starts a new request. The callback runs later and either stores the loaded ad
        // or clears it on failure, so mInterstitialAd stays null until a load completes. onCreate
        // calls this once.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad")
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                }
            })
    }

    /**
     * Shows the stored ad if a load has completed; otherwise it only writes a debug log line.
     */
    fun showAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
}

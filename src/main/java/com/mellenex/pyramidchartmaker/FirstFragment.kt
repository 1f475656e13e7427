/*
 * Draws a pyramid chart from the shared DataProvider state into an AAChartView inside a
 * ZoomLayout, and lets the user recolor the layers, pick a background, clear the data, save the
 * chart as a PNG or share it. Every button that edits DataProvider then calls createChart, which
 * rebuilds the whole model from DataProvider, so the chart always reflects the current shared
 * state. Saving always passes through saveChart's confirmation dialog, then getBitmapFromUiView
 * and saveBitmapImage. Below Android 13 a storage permission check runs first, and its answer
 * returns through the launcher registered in onCreate. Sharing renders the same bitmap to a cache
 * file and sends it through a FileProvider URI.
 */
package com.mellenex.pyramidchartmaker

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.colorChooser
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.otaliastudios.zoom.ZoomLayout
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random

/**
 * Top-level properties shared across the package; reading one before it is assigned throws
 * UninitializedPropertyAccessException. aaChartView and zoomLayout are set in onViewCreated.
 */
lateinit var aaChartView: AAChartView
lateinit var zoomLayout: ZoomLayout
/**
 * Reassigned on every createChart call, so it holds the model of the chart drawn last.
 */
lateinit var aaChartModel: AAChartModel
/**
 * Assigned in onCreate, because an AndroidX result launcher must be registered before the fragment
 * is created; requestWriteExternalStoragePermission launches it.
 */
lateinit var permReqLauncher: ActivityResultLauncher<Array<String>>


class FirstFragment : Fragment() {

    private var mInterstitialAd: InterstitialAd? = null
    private var isAdLoaded = false

    // Both start at 1 and are overwritten with aaChartView's current size on each bitmap capture.
    private var chartWidth: Int = 1
    private var chartHeight: Int = 1
    private val TAG = "MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback treats the request as granted only if every entry in the result map is
        // true; one denial means saveChart is not called. An empty map leaves the flag true, so
        // saveChart runs.
        permReqLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            var permissionGranted = true
            for (entry in permissions.entries) {
                if (!entry.value) {
                    permissionGranted = false
                }
            }
            if (permissionGranted) {
                saveChart()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() returns the same view passed in here, so this lookup matches the others
        // below.
        aaChartView = requireView().findViewById(R.id.aa_chart_view)
        val buttonResetZoom = view.findViewById<Button>(R.id.button_reset_zoom)
        val buttonDeleteDataChart = view.findViewById<Button>(R.id.buttonlayer3)
        val buttonChange = view.findViewById<Button>(R.id.buttonlayer2)
        val buttonBackground = view.findViewById<Button>(R.id.buttonlayer4)
        val buttonSave = view.findViewById<Button>(R.id.buttonlayer5)
        val buttonShare = view.findViewById<Button>(R.id.buttonlayer6)
        zoomLayout = view.findViewById(R.id.zoomLayout)

        // The chart is drawn first; modifyAAChartViewDimensions then waits for the first layout
        // pass before it resizes the view.
        createChart()
        modifyAAChartViewDimensions()
        buttonResetZoom.setOnClickListener {
            resetZoom()
        }
        buttonDeleteDataChart.setOnClickListener {
            deleteDataChartValues()
        }
        buttonChange.setOnClickListener {
            // Each entry is replaced by a copy with a new random color, and the whole list is
            // reassigned to DataProvider so that createChart reads the new colors.
            var dataList = DataProvider.dataList.toMutableList()
            for (i in 0 until dataList.size) {
                val colorHexadecimal = generarColorHexadecimalAleatorio()
                dataList[i] = dataList[i].copy(color = colorHexadecimal)
            }
            DataProvider.dataList = dataList
            createChart()
        }
        // Opaque ARGB palette shown as the preset choices in the background color dialog.
        val colorArray = intArrayOf(
            0xFFFFFFFF.toInt(),
            0xFFECEFF1.toInt(),
            0xFFD1E9FF.toInt(),
            0xFFD1E9C9.toInt(),
            0xFFFFF3E0.toInt(),
            0xFFECEFF1.toInt(),
            0xFFE3F2FD.toInt(),
            0xFFFFF1E8.toInt(),
            0xFFF0F4C3.toInt(),
            0xFFFFF8E1.toInt(),
            0xFFD1DBEB.toInt(),
            0xFFB2DFDB.toInt()
        )

        buttonBackground.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.button_fondo)
            dialog.colorChooser(
                colors = colorArray,
                subColors = null,
                allowCustomArgb = true
            ) { _, color ->
                DataProvider.backgroundColorManager = String.format("#%06X", (0xFFFFFF and color))
                createChart()
            }
            dialog.positiveButton(R.string.aceptar)
            dialog.show()
        }


        // From API 33 the save goes straight to the dialog; earlier versions first need the
        // WRITE_EXTERNAL_STORAGE check.
        buttonSave.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Comprueba si el SDK es 33 o superior, es decir, Android 13 o superior
                saveChart()
            } else {
                checkPermission()
            }
        }





        buttonShare.setOnClickListener {
            mostrarOpcionesCompartir()
        }
    }

    // Sets the zoom engine back to factor 1 at pan position 0,0, undoing any pinch or scroll on
    // the chart.
    fun resetZoom() {
        val engine = zoomLayout.engine
        val scrollX = 0f
        val scrollY = 0f
        val zoomFactor = 1f
        engine.moveTo(zoomFactor, scrollX, scrollY, false)
    }

    // Builds "#" plus six digits, each drawn independently from the 16 hex characters, e.g.
    // "#3FA09C"; a new Random is created on each call.
    fun generarColorHexadecimalAleatorio(): String {
        val sb = StringBuilder()
        sb.append("#")
        val random = Random()
        for (i in 1..6) {
            val hexValue = "0123456789ABCDEF"[random.nextInt(16)]
            sb.append(hexValue)
        }
        return sb.toString()
    }

    // Rebuilds the full model from DataProvider on each call, so no chart state is kept between
    // calls. colorsTheme follows dataList order, so the i-th color goes with the i-th layer. An
    // empty dataList gives an empty series and an empty color list.
    fun createChart() {
        val chartModel = AAChartModel()
            .chartType(AAChartType.Pyramid)
            .title(DataProvider.dataTitle)
            .subtitle(DataProvider.dataSubtitle)
            .titleStyle(
                AAStyle()
                    .fontSize(DataProvider.titleSize)
                    .fontWeight(DataProvider.titleStyle)
                    .color(DataProvider.titleColor)
            )
            .subtitleStyle(
                AAStyle()
                    .fontSize(DataProvider.subtitleSize)
                    .fontWeight(DataProvider.subtitleStyle)
                    .color(DataProvider.subtitleColor)
            )
            .colorsTheme(DataProvider.dataList.map { it.color }.toTypedArray())
            .backgroundColor(DataProvider.backgroundColorManager)


        // A single series holds every layer. Its border uses the background color, so borderWidth
        // shows as a gap between layers. Mouse tracking is off and labels sit inside the layers.
        val aaSeriesElements = arrayOf(
            AASeriesElement()
                .enableMouseTracking(false)
                .color(AAColor.red)
                .borderColor(DataProvider.backgroundColorManager)
                .borderWidth(DataProvider.separationWidth)
                .dataLabels(
                    AADataLabels()
                        .inside(true)
                        .style(AAStyle().fontSize(DataProvider.labelTextSize))
                )
                .name("")
                .data(DataProvider.dataList.map {
                    // Each point becomes a [title, value] pair with the value widened to Double,
                    // e.g. title "A" and value 5 give ["A", 5.0].
                    arrayOf(
                        it.title,
                        it.value.toDouble()
                    )
                }.toTypedArray())  // Asegúrate de que los valores sean Doubles
        )

        // The finished model is kept in the top-level aaChartModel before it is drawn.
        aaChartModel = chartModel.series(aaSeriesElements)
        aaChartView.aa_drawChartWithChartModel(aaChartModel)
    }

    // Accepting clears the data list and both titles, resets the background to white and redraws;
    // cancelling only dismisses the dialog.
    fun deleteDataChartValues() {
        val dialog = MaterialDialog(requireContext())
        dialog.icon(R.drawable.delete_icon)
        dialog.title(R.string.dialogTitleDeleteData)
        dialog.message(R.string.dialogMessageDeleteData)
        dialog.positiveButton(R.string.aceptar, click = {
            DataProvider.dataList = listOf()
            DataProvider.backgroundColorManager = "#ffffff"
            DataProvider.dataTitle = ""
            DataProvider.dataSubtitle = ""
            createChart()
        })
        dialog.negativeButton(R.string.cancelar, click = {
            it.dismiss()
        })
        dialog.show()
    }

    // The bitmap size always comes from aaChartView, not from the view argument. If that view has
    // not been laid out, width or height is 0 and Bitmap.createBitmap throws. The view's
    // background is painted first, or white if it has none, then the view is drawn over it. A null
    // view yields a plain white bitmap.
    private fun getBitmapFromUiView(view: View?): Bitmap {
        chartWidth = aaChartView.width
        chartHeight = aaChartView.height
        val bitmap = Bitmap.createBitmap(
            chartWidth,
            chartHeight,
            Bitmap.Config.ARGB_8888
        ) // crea el bitmap, su tamaño y el tipo de imagen
        val canvas = Canvas(bitmap) // crea una instancia de canvas
        val backgroundDrawable = view?.background  // fondo de la vista
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view?.draw(canvas)
        return bitmap
    }

    private fun saveBitmapImage(bitmap: Bitmap) {
        // DATE_ADDED is in seconds, so the millisecond timestamp is divided by 1000; e.g. 12345 ms
        // stores 12. DATE_TAKEN below keeps the milliseconds.
        val timestamp = System.currentTimeMillis()
        // encabezados
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000)
        // From Android Q the image goes through MediaStore into Pictures/<app name> with no direct
        // file path; older versions take the file branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, timestamp)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/${getString(R.string.app_name)}")
            // IS_PENDING keeps the new entry hidden from other apps until the PNG is written. The
            // update below clears it so the image appears in the gallery; an entry whose PNG could
            // not be written is deleted instead.
            values.put(MediaStore.MediaColumns.IS_PENDING, true)
            // If insert returns null, nothing is written and no message is shown.
            val uri: Uri? = requireActivity().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (uri != null) {
                try {
                    val outputStream =
                        requireActivity().contentResolver.openOutputStream(uri)
                    var written = false
                    if (outputStream != null) {
                        try {
                            // use closes the stream even when compress throws; compress returns
                            // false on failure, which leaves written false. PNG is lossless, so
                            // the quality value 100 has no effect.
                            written = outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        } catch (e: Exception) {
                            Log.e(TAG, "saveBitmapImage: ", e)
                        }
                    }
                    if (written) {
                        // The same ContentValues are reused with IS_PENDING switched off, so the
                        // update rewrites the other columns with the values they already had.
                        values.put(MediaStore.Images.Media.IS_PENDING, false)
                        requireActivity().contentResolver.update(uri, values, null, null)
                        Toast.makeText(requireContext(), R.string.guardardo, Toast.LENGTH_SHORT)
                            .show()
                        // The saved toast and the ad calls run only after a successful write.
                        showAd()
                        loadAd()
                    } else {
                        requireActivity().contentResolver.delete(uri, null, null)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "saveBitmapImage: ", e)
                }
            }
        } else {
            // Para versiones anteriores a Android Q
            val imageFileFolder =
                File("${Environment.getExternalStorageDirectory()}/${getString(R.string.app_name)}")
            // If mkdirs fails, the FileOutputStream below throws, and the outer catch logs it.
            if (!imageFileFolder.exists()) {
                imageFileFolder.mkdirs()
            }
            // The file is named after the timestamp in milliseconds, so saves made in different
            // milliseconds never overwrite each other.
            val fileName = "$timestamp.png"
            val imageFile = File(imageFileFolder, fileName)
            try {
                val outputStream: OutputStream = FileOutputStream(imageFile)
                var written = false
                try {
                    written = outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                } catch (e: Exception) {
                    Log.e(TAG, "saveBitmapImage: ", e)
                }
                // Before Q the file is written directly, and the DATA column registers its path so
                // the gallery lists it. A file that could not be written is deleted instead.
                if (written) {
                    values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                    requireActivity().contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                    Toast.makeText(requireContext(), R.string.guardardo, Toast.LENGTH_SHORT).show()
                    showAd()
                    loadAd()
                } else {
                    imageFile.delete()
                }

            } catch (e: Exception) {
                Log.e(TAG, "saveBitmapImage: ", e)
            }
        }
    }


    // Writes to the fixed name images/image.png in the cache, so each share overwrites the
    // previous one. The authority string must match the FileProvider declared in the manifest, or
    // getUriForFile fails.
    private fun saveBitmapToCache(bitmap: Bitmap): Uri {
        // Obtén el directorio de la caché de la actividad
        val cacheDirectory = File(requireActivity().cacheDir, "images")
        cacheDirectory.mkdirs()

        // Crea un archivo en el directorio de la caché
        val fileName = "image.png"
        val file = File(cacheDirectory, fileName)
        FileOutputStream(file).use { fileOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
        }

        // Obtén la URI del archivo a través del FileProvider
        val contentUri = FileProvider.getUriForFile(
            requireContext(),
            "com.mellenex.pyramidchartmaker",  // Esta es la autoridad que debes especificar en el manifest
            file
        )
        return contentUri
    }

    // Captures the chart as currently shown, caches it as a PNG and opens the system chooser with
    // an ACTION_SEND intent that carries the content URI.
    private fun mostrarOpcionesCompartir() {
        val bitmap = getBitmapFromUiView(aaChartView)
        val imageUri = saveBitmapToCache(bitmap)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)

        startActivity(Intent.createChooser(intent, "Compartir imagen"))
    }

    // If the permission is already granted, the save dialog opens directly; otherwise a request is
    // made and the result arrives in the onCreate callback.
    private fun checkPermission() {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestWriteExternalStoragePermission()
        } else {
            onPermissionGranted()
        }
    }

    // The rationale toast appears only when the system reports that the user has refused before;
    // the request itself is launched either way.
    private fun requestWriteExternalStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            Toast.makeText(
                context,
                "Storage permission is needed to write files",
                Toast.LENGTH_LONG
            ).show()
        }
        // Permission has not been granted and must be requested.
        // The result arrives in the callback registered in onCreate, which opens the save dialog
        // only if the permission is granted.
        permReqLauncher.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }


    private fun onPermissionGranted() {
        saveChart()
    }

    // The chart is captured when the user accepts the dialog, not when the dialog opens, so the
    // saved image matches the chart at that moment.
    fun saveChart() {
        // Alert Dialog
        val dialog = MaterialDialog(requireContext())
        dialog.icon(R.drawable.save_icon)
        dialog.title(R.string.dialogTitleSave)
        dialog.message(R.string.dialogMessageSave)
        dialog.positiveButton(R.string.aceptar, click = {
            // Save chart
            val bitmap = getBitmapFromUiView(aaChartView)
            saveBitmapImage(bitmap)
        })
        dialog.negativeButton(R.string.cancelar, click = {
            it.dismiss()
        })
        dialog.show()
    }

    // Same flow as sharing, but behind a confirmation dialog; the rendering happens only when the
    // user accepts.
    fun shareChart() {
        // Alert Dialog
        val dialog = MaterialDialog(requireContext())
        dialog.icon(R.drawable.share_icon)
        dialog.title(R.string.dialogTitleShare)
        dialog.positiveButton(R.string.aceptar, click = {
            // Share chart
            mostrarOpcionesCompartir()
        })
        dialog.negativeButton(R.string.cancelar, click = {
            it.dismiss()
        })
        dialog.show()
    }


    // These locals shadow the top-level properties but find the same views. The listener removes
    // itself on the first layout pass, so the resize runs only once per call. Sizes are
    // percentages of the ZoomLayout, e.g. a 1000x800 layout with incrementWidth 150 and
    // incrementHeight 100 gives a 1500x800 chart, larger than the visible area so it can be zoomed
    // and panned.
    fun modifyAAChartViewDimensions() {
        val aaChartView = requireView().findViewById<AAChartView>(R.id.aa_chart_view)
        val zoomLayout = requireView().findViewById<ZoomLayout>(R.id.zoomLayout)

        zoomLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                zoomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val zoomLayoutNewWidth = zoomLayout.width
                val zoomLayoutNewHeight = zoomLayout.height

                // Verifica que los anchos y altos no sean 0 para evitar dimensiones inválidas
                if (zoomLayoutNewWidth > 0 && zoomLayoutNewHeight > 0) {

                    // Calcula el ancho y el alto del aaChartView basado en el porcentaje
                    val aaChartViewNewWidth = (zoomLayoutNewWidth * (DataProvider.incrementWidth / 100.0)).toInt()
                    // The toInt() truncation can round a very small percentage down to 0; the
                    // check below then keeps the current layout params.
                    val aaChartViewNewHeight = (zoomLayoutNewHeight * (DataProvider.incrementHeight / 100.0)).toInt()

                    // Verifica que los nuevos anchos y altos no sean 0
                    if (aaChartViewNewWidth > 0 && aaChartViewNewHeight > 0) {

                        // Cambia el tamaño del aaChartView
                        val params = aaChartView.layoutParams
                        params.width = aaChartViewNewWidth
                        params.height = aaChartViewNewHeight
                        aaChartView.layoutParams = params
                        aaChartView.requestLayout()
                    }
                }
            }
        })
    }



    // Both ad calls are forwarded to the hosting MainActivity. When the fragment is detached or
    // hosted by another activity, the safe cast yields null and nothing happens.
    fun loadAd() {
        (activity as? MainActivity)?.loadAd()
    }

    fun showAd() {
        (activity as? MainActivity)?.showAd()
    }
}

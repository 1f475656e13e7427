package com.mellenex.pyramidchartmaker;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int TextStyle = 0x7f030000;
        public static int com_google_android_gms_fonts_certs = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;
        public static int kelsen_pyramid_elements = 0x7f030004;
        public static int maslow_pyramid_elements = 0x7f030005;
        public static int preloaded_fonts = 0x7f030006;
    }

    public static final class color {
        private color() {}

        public static int bottom_nav_color = 0x7f060021;
        public static int button_color_background = 0x7f06002c;
        public static int button_navigation_checked_color = 0x7f06002f;
        public static int button_navigation_unchecked_color = 0x7f060030;
        public static int md_theme_background = 0x7f0602d0;
        public static int md_theme_background_highContrast = 0x7f0602d1;
        public static int md_theme_background_mediumContrast = 0x7f0602d2;
        public static int md_theme_error = 0x7f0602d3;
        public static int md_theme_errorContainer = 0x7f0602d4;
        public static int md_theme_errorContainer_highContrast = 0x7f0602d5;
        public static int md_theme_errorContainer_mediumContrast = 0x7f0602d6;
        public static int md_theme_error_highContrast = 0x7f0602d7;
        public static int md_theme_error_mediumContrast = 0x7f0602d8;
        public static int md_theme_inverseOnSurface = 0x7f0602d9;
        public static int md_theme_inverseOnSurface_highContrast = 0x7f0602da;
        public static int md_theme_inverseOnSurface_mediumContrast = 0x7f0602db;
        public static int md_theme_inversePrimary = 0x7f0602dc;
        public static int md_theme_inversePrimary_highContrast = 0x7f0602dd;
        public static int md_theme_inversePrimary_mediumContrast = 0x7f0602de;
        public static int md_theme_inverseSurface = 0x7f0602df;
        public static int md_theme_inverseSurface_highContrast = 0x7f0602e0;
        public static int md_theme_inverseSurface_mediumContrast = 0x7f0602e1;
        public static int md_theme_onBackground = 0x7f0602e2;
        public static int md_theme_onBackground_highContrast = 0x7f0602e3;
        public static int md_theme_onBackground_mediumContrast = 0x7f0602e4;
        public static int md_theme_onError = 0x7f0602e5;
        public static int md_theme_onErrorContainer = 0x7f0602e6;
        public static int md_theme_onErrorContainer_highContrast = 0x7f0602e7;
        public static int md_theme_onErrorContainer_mediumContrast = 0x7f0602e8;
        public static int md_theme_onError_highContrast = 0x7f0602e9;
        public static int md_theme_onError_mediumContrast = 0x7f0602ea;
        public static int md_theme_onPrimary = 0x7f0602eb;
        public static int md_theme_onPrimaryContainer = 0x7f0602ec;
        public static int md_theme_onPrimaryContainer_highContrast = 0x7f0602ed;
        public static int md_theme_onPrimaryContainer_mediumContrast = 0x7f0602ee;
        public static int md_theme_onPrimaryFixed = 0x7f0602ef;
        public static int md_theme_onPrimaryFixedVariant = 0x7f0602f0;
        public static int md_theme_onPrimaryFixedVariant_highContrast = 0x7f0602f1;
        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 0x7f0602f2;
        public static int md_theme_onPrimaryFixed_highContrast = 0x7f0602f3;
        public static int md_theme_onPrimaryFixed_mediumContrast = 0x7f0602f4;
        public static int md_theme_onPrimary_highContrast = 0x7f0602f5;
        public static int md_theme_onPrimary_mediumContrast = 0x7f0602f6;
        public static int md_theme_onSecondary = 0x7f0602f7;
        public static int md_theme_onSecondaryContainer = 0x7f0602f8;
        public static int md_theme_onSecondaryContainer_highContrast = 0x7f0602f9;
        public static int md_theme_onSecondaryContainer_mediumContrast = 0x7f0602fa;
        public static int md_theme_onSecondaryFixed = 0x7f0602fb;
        public static int md_theme_onSecondaryFixedVariant = 0x7f0602fc;
        public static int md_theme_onSecondaryFixedVariant_highContrast = 0x7f0602fd;
        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 0x7f0602fe;
        public static int md_theme_onSecondaryFixed_highContrast = 0x7f0602ff;
        public static int md_theme_onSecondaryFixed_mediumContrast = 0x7f060300;
        public static int md_theme_onSecondary_highContrast = 0x7f060301;
        public static int md_theme_onSecondary_mediumContrast = 0x7f060302;
        public static int md_theme_onSurface = 0x7f060303;
        public static int md_theme_onSurfaceVariant = 0x7f060304;
        public static int md_theme_onSurfaceVariant_highContrast = 0x7f060305;
        public static int md_theme_onSurfaceVariant_mediumContrast = 0x7f060306;
        public static int md_theme_onSurface_highContrast = 0x7f060307;
        public static int md_theme_onSurface_mediumContrast = 0x7f060308;
        public static int md_theme_onTertiary = 0x7f060309;
        public static int md_theme_onTertiaryContainer = 0x7f06030a;
        public static int md_theme_onTertiaryContainer_highContrast = 0x7f06030b;
        public static int md_theme_onTertiaryContainer_mediumContrast = 0x7f06030c;
        public static int md_theme_onTertiaryFixed = 0x7f06030d;
        public static int md_theme_onTertiaryFixedVariant = 0x7f06030e;
        public static int md_theme_onTertiaryFixedVariant_highContrast = 0x7f06030f;
        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 0x7f060310;
        public static int md_theme_onTertiaryFixed_highContrast = 0x7f060311;
        public static int md_theme_onTertiaryFixed_mediumContrast = 0x7f060312;
        public static int md_theme_onTertiary_highContrast = 0x7f060313;
        public static int md_theme_onTertiary_mediumContrast = 0x7f060314;
        public static int md_theme_outline = 0x7f060315;
        public static int md_theme_outlineVariant = 0x7f060316;
        public static int md_theme_outlineVariant_highContrast = 0x7f060317;
        public static int md_theme_outlineVariant_mediumContrast = 0x7f060318;
        public static int md_theme_outline_highContrast = 0x7f060319;
        public static int md_theme_outline_mediumContrast = 0x7f06031a;
        public static int md_theme_primary = 0x7f06031b;
        public static int md_theme_primaryContainer = 0x7f06031c;
        public static int md_theme_primaryContainer_highContrast = 0x7f06031d;
        public static int md_theme_primaryContainer_mediumContrast = 0x7f06031e;
        public static int md_theme_primaryFixed = 0x7f06031f;
        public static int md_theme_primaryFixedDim = 0x7f060320;
        public static int md_theme_primaryFixedDim_highContrast = 0x7f060321;
        public static int md_theme_primaryFixedDim_mediumContrast = 0x7f060322;
        public static int md_theme_primaryFixed_highContrast = 0x7f060323;
        public static int md_theme_primaryFixed_mediumContrast = 0x7f060324;
        public static int md_theme_primary_highContrast = 0x7f060325;
        public static int md_theme_primary_mediumContrast = 0x7f060326;
        public static int md_theme_scrim = 0x7f060327;
        public static int md_theme_scrim_highContrast = 0x7f060328;
        public static int md_theme_scrim_mediumContrast = 0x7f060329;
        public static int md_theme_secondary = 0x7f06032a;
        public static int md_theme_secondaryContainer = 0x7f06032b;
        public static int md_theme_secondaryContainer_highContrast = 0x7f06032c;
        public static int md_theme_secondaryContainer_mediumContrast = 0x7f06032d;
        public static int md_theme_secondaryFixed = 0x7f06032e;
        public static int md_theme_secondaryFixedDim = 0x7f06032f;
        public static int md_theme_secondaryFixedDim_highContrast = 0x7f060330;
        public static int md_theme_secondaryFixedDim_mediumContrast = 0x7f060331;
        public static int md_theme_secondaryFixed_highContrast = 0x7f060332;
        public static int md_theme_secondaryFixed_mediumContrast = 0x7f060333;
        public static int md_theme_secondary_highContrast = 0x7f060334;
        public static int md_theme_secondary_mediumContrast = 0x7f060335;
        public static int md_theme_surface = 0x7f060336;
        public static int md_theme_surfaceBright = 0x7f060337;
        public static int md_theme_surfaceBright_highContrast = 0x7f060338;
        public static int md_theme_surfaceBright_mediumContrast = 0x7f060339;
        public static int md_theme_surfaceContainer = 0x7f06033a;
        public static int md_theme_surfaceContainerHigh = 0x7f06033b;
        public static int md_theme_surfaceContainerHigh_highContrast = 0x7f06033c;
        public static int md_theme_surfaceContainerHigh_mediumContrast = 0x7f06033d;
        public static int md_theme_surfaceContainerHighest = 0x7f06033e;
        public static int md_theme_surfaceContainerHighest_highContrast = 0x7f06033f;
        public static int md_theme_surfaceContainerHighest_mediumContrast = 0x7f060340;
        public static int md_theme_surfaceContainerLow = 0x7f060341;
        public static int md_theme_surfaceContainerLow_highContrast = 0x7f060342;
        public static int md_theme_surfaceContainerLow_mediumContrast = 0x7f060343;
        public static int md_theme_surfaceContainerLowest = 0x7f060344;
        public static int md_theme_surfaceContainerLowest_highContrast = 0x7f060345;
        public static int md_theme_surfaceContainerLowest_mediumContrast = 0x7f060346;
        public static int md_theme_surfaceContainer_highContrast = 0x7f060347;
        public static int md_theme_surfaceContainer_mediumContrast = 0x7f060348;
        public static int md_theme_surfaceDim = 0x7f060349;
        public static int md_theme_surfaceDim_highContrast = 0x7f06034a;
        public static int md_theme_surfaceDim_mediumContrast = 0x7f06034b;
        public static int md_theme_surfaceVariant = 0x7f06034c;
        public static int md_theme_surfaceVariant_highContrast = 0x7f06034d;
        public static int md_theme_surfaceVariant_mediumContrast = 0x7f06034e;
        public static int md_theme_surface_highContrast = 0x7f06034f;
        public static int md_theme_surface_mediumContrast = 0x7f060350;
        public static int md_theme_tertiary = 0x7f060351;
        public static int md_theme_tertiaryContainer = 0x7f060352;
        public static int md_theme_tertiaryContainer_highContrast = 0x7f060353;
        public static int md_theme_tertiaryContainer_mediumContrast = 0x7f060354;
        public static int md_theme_tertiaryFixed = 0x7f060355;
        public static int md_theme_tertiaryFixedDim = 0x7f060356;
        public static int md_theme_tertiaryFixedDim_highContrast = 0x7f060357;
        public static int md_theme_tertiaryFixedDim_mediumContrast = 0x7f060358;
        public static int md_theme_tertiaryFixed_highContrast = 0x7f060359;
        public static int md_theme_tertiaryFixed_mediumContrast = 0x7f06035a;
        public static int md_theme_tertiary_highContrast = 0x7f06035b;
        public static int md_theme_tertiary_mediumContrast = 0x7f06035c;
    }

    public static final class drawable {
        private drawable() {}

        public static int bucket_icon = 0x7f080086;
        public static int data_icon = 0x7f08009c;
        public static int delete_icon = 0x7f08009d;
        public static int font_size_icon = 0x7f0800a3;
        public static int gradient_splash = 0x7f0800a6;
        public static int header_decoration = 0x7f0800a7;
        public static int menu_drawer_icon = 0x7f0800e3;
        public static int minus_icon = 0x7f0800e4;
        public static int palette_icon = 0x7f08011a;
        public static int plus_button_icon = 0x7f08011b;
        public static int plus_icon = 0x7f08011c;
        public static int pyramid_chart_icon = 0x7f08011d;
        public static int pyramid_height = 0x7f08011e;
        public static int pyramid_navigation_icon = 0x7f08011f;
        public static int pyramid_separation = 0x7f080120;
        public static int pyramid_width = 0x7f080121;
        public static int reset_icon = 0x7f080122;
        public static int reset_zoom_icon = 0x7f080123;
        public static int save_icon = 0x7f080124;
        public static int settings_icon = 0x7f080125;
        public static int share_icon = 0x7f080126;
        public static int splash_screen_icon = 0x7f080127;
        public static int suffle_icon = 0x7f080128;
        public static int title_size = 0x7f08012a;
        public static int zoom_in_icon = 0x7f080130;
        public static int zoom_out_icon = 0x7f080131;
    }

    public static final class font {
        private font() {}

        public static int nunito = 0x7f090000;
        public static int nunito_sans_bold = 0x7f090001;
    }

    public static final class id {
        private id() {}

        public static int Fragment_Container = 0x7f0a0005;
        public static int aa_chart_view = 0x7f0a000f;
        public static int about_contact = 0x7f0a0010;
        public static int about_description = 0x7f0a0011;
        public static int about_developer = 0x7f0a0012;
        public static int about_privacy_policy = 0x7f0a0013;
        public static int about_title = 0x7f0a0014;
        public static int about_version = 0x7f0a0015;
        public static int action_item1 = 0x7f0a0046;
        public static int action_item2 = 0x7f0a0047;
        public static int buttonAddR = 0x7f0a007a;
        public static int buttonColor = 0x7f0a007b;
        public static int button_decrement = 0x7f0a007d;
        public static int button_increment = 0x7f0a007e;
        public static int button_reset_zoom = 0x7f0a007f;
        public static int buttonlayer2 = 0x7f0a0080;
        public static int buttonlayer3 = 0x7f0a0081;
        public static int buttonlayer4 = 0x7f0a0082;
        public static int buttonlayer5 = 0x7f0a0083;
        public static int buttonlayer6 = 0x7f0a0084;
        public static int change_height_size = 0x7f0a0091;
        public static int change_labelText_size = 0x7f0a0092;
        public static int change_pyramid_separation = 0x7f0a0093;
        public static int change_subtitle_size = 0x7f0a0094;
        public static int change_title_size = 0x7f0a0095;
        public static int change_width_size = 0x7f0a0096;
        public static int constraintLayout2 = 0x7f0a00a9;
        public static int dataName = 0x7f0a00b8;
        public static int dataNameLayout = 0x7f0a00b9;
        public static int dataValue = 0x7f0a00ba;
        public static int dataValueLayout = 0x7f0a00bb;
        public static int deleteTextView = 0x7f0a00c1;
        public static int drawer_layout = 0x7f0a00d9;
        public static int etSubtitle = 0x7f0a00e9;
        public static int etTitle = 0x7f0a00ea;
        public static int fourth_items = 0x7f0a00fc;
        public static int guideline2 = 0x7f0a010b;
        public static int guideline3 = 0x7f0a010c;
        public static int guideline4 = 0x7f0a010d;
        public static int guideline5 = 0x7f0a010e;
        public static int guideline7 = 0x7f0a010f;
        public static int guideline8 = 0x7f0a0110;
        public static int include2 = 0x7f0a0123;
        public static int item1 = 0x7f0a012a;
        public static int item2 = 0x7f0a012b;
        public static int mainLayout2 = 0x7f0a013c;
        public static int navButtom = 0x7f0a018a;
        public static int nav_header = 0x7f0a018b;
        public static int nav_view = 0x7f0a018c;
        public static int recyclerView = 0x7f0a01ce;
        public static int reset_preferences = 0x7f0a01d3;
        public static int size_items = 0x7f0a01f9;
        public static int sub_item1 = 0x7f0a0217;
        public static int sub_item2 = 0x7f0a0218;
        public static int sub_item3 = 0x7f0a0219;
        public static int subtitle_color = 0x7f0a021c;
        public static int subtitle_style = 0x7f0a021d;
        public static int textView = 0x7f0a0234;
        public static int textViewValue = 0x7f0a0235;
        public static int third_items = 0x7f0a023f;
        public static int title_color = 0x7f0a0243;
        public static int title_style = 0x7f0a0244;
        public static int toolbar_main = 0x7f0a0247;
        public static int view = 0x7f0a025e;
        public static int zoomLayout = 0x7f0a0272;
    }

    public static final class layout {
        private layout() {}

        public static int about_layout = 0x7f0d001c;
        public static int activity_main = 0x7f0d001d;
        public static int app_bar_main = 0x7f0d001f;
        public static int color_drawer_action_layout = 0x7f0d0022;
        public static int drawer_actionlayout_size = 0x7f0d0033;
        public static int fragment_first = 0x7f0d0034;
        public static int fragment_second = 0x7f0d0035;
        public static int nav_header_main = 0x7f0d007b;
        public static int recycler_item = 0x7f0d0083;
        public static int recycler_item_two = 0x7f0d0084;
    }

    public static final class menu {
        private menu() {}

        public static int drawer_layout = 0x7f0f0000;
        public static int menu_overflow = 0x7f0f0001;
        public static int navigation_menu = 0x7f0f0002;
    }

    public static final class string {
        private string() {}

        public static int About = 0x7f120000;
        public static int Example1 = 0x7f120001;
        public static int Example1Subtitle = 0x7f120002;
        public static int Example1Title = 0x7f120003;
        public static int Example2 = 0x7f120004;
        public static int Example2Subtitle = 0x7f120005;
        public static int Example2Title = 0x7f120006;
        public static int Example3 = 0x7f120007;
        public static int Example3Subtitle = 0x7f120008;
        public static int Example3Title = 0x7f120009;
        public static int ExampleData = 0x7f12000a;
        public static int ExampleElement3_1 = 0x7f12000b;
        public static int ExampleElement3_2 = 0x7f12000c;
        public static int ExampleElement3_3 = 0x7f12000d;
        public static int Examples = 0x7f12000e;
        public static int about_contact = 0x7f12002a;
        public static int about_description = 0x7f12002b;
        public static int about_developer = 0x7f12002c;
        public static int about_privacy_policy = 0x7f12002d;
        public static int about_version = 0x7f12002e;
        public static int aceptar = 0x7f12002f;
        public static int addSubtitle = 0x7f120030;
        public static int addTitle = 0x7f120031;
        public static int app_name = 0x7f120033;
        public static int button_agregar_datos = 0x7f12003b;
        public static int button_borrar = 0x7f12003c;
        public static int button_cambiar_colores = 0x7f12003d;
        public static int button_colores_aleatorios = 0x7f12003e;
        public static int button_compartir = 0x7f12003f;
        public static int button_editar = 0x7f120040;
        public static int button_editar_datos = 0x7f120041;
        public static int button_fondo = 0x7f120042;
        public static int button_guardar_grafico = 0x7f120043;
        public static int cancelar = 0x7f12004b;
        public static int chart_height = 0x7f12004f;
        public static int chart_width = 0x7f120050;
        public static int color = 0x7f120052;
        public static int colorOptions = 0x7f120053;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120054;
        public static int configuraciones_adicionales = 0x7f120067;
        public static int dataName = 0x7f120069;
        public static int dataValue = 0x7f12006a;
        public static int dialogMessageDeleteData = 0x7f12006b;
        public static int dialogMessageSave = 0x7f12006c;
        public static int dialogTitleDeleteData = 0x7f12006d;
        public static int dialogTitleSave = 0x7f12006e;
        public static int dialogTitleShare = 0x7f12006f;
        public static int fit_screen = 0x7f120078;
        public static int gcm_defaultSenderId = 0x7f120079;
        public static int google_api_key = 0x7f12007a;
        public static int google_app_id = 0x7f12007b;
        public static int google_crash_reporting_api_key = 0x7f12007c;
        public static int google_storage_bucket = 0x7f12007d;
        public static int grafico = 0x7f12007e;
        public static int guardardo = 0x7f12007f;
        public static int label_text_size = 0x7f120083;
        public static int maximo_alcanzado = 0x7f1200aa;
        public static int minimo_alcanzado = 0x7f1200ab;
        public static int navigation_drawer_close = 0x7f1200ed;
        public static int navigation_drawer_open = 0x7f1200ee;
        public static int other_options = 0x7f1200fa;
        public static int project_id = 0x7f120100;
        public static int pyramid_separation = 0x7f120101;
        public static int reset_preferences = 0x7f120102;
        public static int sectorColor = 0x7f12010e;
        public static int size_options = 0x7f120111;
        public static int storage_permission_is_needed_to_write_files = 0x7f120113;
        public static int subTitleColor = 0x7f120114;
        public static int subtitle_size = 0x7f120115;
        public static int subtitle_style = 0x7f120116;
        public static int titleColor = 0x7f120117;
        public static int title_size = 0x7f120118;
        public static int title_style = 0x7f120119;
        public static int web_intent_error = 0x7f12011b;
        public static int zoom = 0x7f12011c;
        public static int zoom_in = 0x7f12011d;
        public static int zoom_out = 0x7f12011e;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_PyramidChartMaker = 0x7f130078;
        public static int Theme_App_Starting_ = 0x7f130225;
        public static int Theme_PyramidChartMaker = 0x7f130290;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
        public static int file_paths = 0x7f150002;
    }
}

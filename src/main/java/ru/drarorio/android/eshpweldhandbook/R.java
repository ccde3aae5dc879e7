package ru.drarorio.android.eshpweldhandbook;

public final class R {
    public static final class attr {
        public static final int pstsTabBackground = 2130771976;
        public static final int pstsIndicatorColor = 2130771968;
        public static final int pstsDividerPadding = 2130771973;
        public static final int pstsIndicatorHeight = 2130771971;
        public static final int pstsTabPaddingLeftRight = 2130771974;
        public static final int pstsScrollOffset = 2130771975;
        public static final int pstsUnderlineHeight = 2130771972;
        public static final int pstsDividerColor = 2130771970;
        public static final int pstsUnderlineColor = 2130771969;
        public static final int pstsTextAllCaps = 2130771978;
        public static final int pstsShouldExpand = 2130771977;
    }

    public static final class array {
        public static final int Shipbuilding_childs = 2131165184;
        public static final int alloy_childs = 2131165185;
        public static final int calcBeamsArea = 2131165186;
        public static final int calcCannelAlArea = 2131165187;
        public static final int calcCannelArea = 2131165188;
        public static final int calcDiameter = 2131165189;
        public static final int calcDiameterPipe = 2131165190;
        public static final int calcEqualAlArea = 2131165191;
        public static final int calcEqualArea = 2131165192;
        public static final int calcMassBeams = 2131165193;
        public static final int calcMassBulb = 2131165194;
        public static final int calcMassCannel = 2131165195;
        public static final int calcMassCannelAl = 2131165196;
        public static final int calcMassDiameter = 2131165197;
        public static final int calcMassEqual = 2131165198;
        public static final int calcMassHex = 2131165199;
        public static final int calcMassPipe = 2131165200;
        public static final int calcMassPlate = 2131165201;
        public static final int calcMassSquare = 2131165202;
        public static final int calcMassUnequal = 2131165203;
        public static final int calcMater = 2131165204;
        public static final int calcMaterChannel = 2131165205;
        public static final int calcMaterGas = 2131165206;
        public static final int calcMaterPipe = 2131165207;
        public static final int calcMaterPlate = 2131165208;
        public static final int calcMaterRO = 2131165209;
        public static final int calcMetal = 2131165210;
        public static final int calcNumbBulb = 2131165211;
        public static final int calcSizeKey = 2131165212;
        public static final int calcSizeSquare = 2131165213;
        public static final int calcThickness = 2131165214;
        public static final int calcUnequalArea = 2131165215;
        public static final int cut1000Th = 2131165216;
        public static final int gostAr = 2131165217;
        public static final int gostPlate = 2131165218;
        public static final int heatResistant_childs = 2131165219;
        public static final int join5264Th0 = 2131165220;
        public static final int join5264Th1 = 2131165221;
        public static final int join5264Th2 = 2131165222;
        public static final int join5264Th3467 = 2131165223;
        public static final int join5264Th589 = 2131165224;
        public static final int join8713Th0 = 2131165225;
        public static final int join8713Th1 = 2131165226;
        public static final int join8713Th2 = 2131165227;
        public static final int join8713Th36 = 2131165228;
        public static final int join8713Th4 = 2131165229;
        public static final int join8713Th5 = 2131165230;
        public static final int join8713Th7 = 2131165231;
        public static final int join8713Th8 = 2131165232;
        public static final int joinLength = 2131165233;
        public static final int joinPipe = 2131165234;
        public static final int joinPlate = 2131165235;
        public static final int joinThickness = 2131165236;
        public static final int lowalloy_childs = 2131165237;
        public static final int menu1_childs = 2131165238;
        public static final int menu2_childs = 2131165239;
        public static final int menu3_childs = 2131165240;
        public static final int menu4_childs = 2131165241;
        public static final int menu5_childs = 2131165242;
        public static final int menu6_childs = 2131165243;
        public static final int menu_array = 2131165244;
        public static final int n5264Gost0 = 2131165245;
        public static final int n5264Gost1 = 2131165246;
        public static final int n5264Gost10 = 2131165247;
        public static final int n5264Gost11 = 2131165248;
        public static final int n5264Gost2 = 2131165249;
        public static final int n5264Gost3 = 2131165250;
        public static final int n5264Gost4 = 2131165251;
        public static final int n5264Gost5 = 2131165252;
        public static final int n5264Gost6 = 2131165253;
        public static final int n5264Gost7 = 2131165254;
        public static final int n5264Gost8 = 2131165255;
        public static final int n5264Gost9 = 2131165256;
        public static final int n8713Gost0 = 2131165257;
        public static final int n8713Gost1 = 2131165258;
        public static final int n8713Gost2 = 2131165259;
        public static final int n8713Gost3 = 2131165260;
        public static final int n8713Gost4 = 2131165261;
        public static final int n8713Gost5 = 2131165262;
        public static final int n8713Gost6 = 2131165263;
        public static final int n8713Gost7 = 2131165264;
        public static final int n8713Gost8 = 2131165265;
        public static final int nCutA0 = 2131165266;
        public static final int nCutOxig1 = 2131165267;
        public static final int nCutP1 = 2131165268;
        public static final int nGas = 2131165269;
        public static final int nMater0 = 2131165270;
        public static final int nMater12345 = 2131165271;
        public static final int nMater6 = 2131165272;
        public static final int nMater7 = 2131165273;
        public static final int nMater8 = 2131165274;
        public static final int nMaterPipe01 = 2131165275;
        public static final int nMaterPipe24 = 2131165276;
        public static final int nMaterPipe5 = 2131165277;
        public static final int nMaterPipe6 = 2131165278;
        public static final int nOxig0 = 2131165279;
        public static final int nPipe01 = 2131165280;
        public static final int nPipe23 = 2131165281;
        public static final int nPipe4 = 2131165282;
        public static final int nPipe5 = 2131165283;
        public static final int nPipe6 = 2131165284;
        public static final int nPlate0 = 2131165285;
        public static final int nPlate1 = 2131165286;
        public static final int nPlate2 = 2131165287;
        public static final int nPlate3 = 2131165288;
        public static final int nPlate4 = 2131165289;
        public static final int nPlate5 = 2131165290;
        public static final int nPlate6 = 2131165291;
        public static final int nPlate7 = 2131165292;
        public static final int nThicknessPipe012345 = 2131165293;
        public static final int nThicknessPipe6 = 2131165294;
        public static final int nThicknessPlate0 = 2131165295;
        public static final int nThicknessPlate1 = 2131165296;
        public static final int nThicknessPlate2 = 2131165297;
        public static final int nThicknessPlate3 = 2131165298;
        public static final int nThicknessPlate4 = 2131165299;
        public static final int nThicknessPlate5 = 2131165300;
        public static final int nThicknessPlate6 = 2131165301;
        public static final int nThicknessPlate7 = 2131165302;
        public static final int nWeld0 = 2131165303;
        public static final int nWeld123 = 2131165304;
        public static final int nWeld4 = 2131165305;
        public static final int nWeld5 = 2131165306;
        public static final int nWeld6 = 2131165307;
        public static final int nWeld7 = 2131165308;
        public static final int nWeldPipe012 = 2131165309;
        public static final int nWeldPipe34 = 2131165310;
        public static final int nWeldPipe5 = 2131165311;
        public static final int nWeldPipe6 = 2131165312;
        public static final int nonferrous_childs = 2131165313;
        public static final int normalCarbon_childs = 2131165314;
        public static final int qualityCarbon_childs = 2131165315;
        public static final int stainless_childs = 2131165316;
        public static final int tipeAf = 2131165317;
        public static final int tipeGas = 2131165318;
        public static final int tipeJWeld = 2131165319;
        public static final int tipeMMAW = 2131165320;
        public static final int txtTypeSteelResult = 2131165321;
        public static final int txtWeldMethod = 2131165322;
        public static final int weldPipe = 2131165323;
        public static final int weldPipe6 = 2131165324;
        public static final int weldPipeAr = 2131165325;
        public static final int weldPipeGas = 2131165326;
        public static final int weldPipeMNG = 2131165327;
        public static final int weldPlate = 2131165328;
        public static final int weldPosition = 2131165329;
    }

    public static final class color {
        public static final int android_broun = 2131230720;
        public static final int background = 2131230721;
        public static final int background_nav = 2131230722;
        public static final int background_tab_pressed = 2131230723;
        public static final int background_window = 2131230724;
        public static final int black = 2131230725;
        public static final int black_table = 2131230726;
        public static final int blue_dark = 2131230727;
        public static final int blue_light = 2131230728;
        public static final int content_txt_color = 2131230729;
        public static final int gray = 2131230730;
        public static final int gray_navegation = 2131230731;
        public static final int green_dark = 2131230732;
        public static final int green_light = 2131230733;
        public static final int nav_color_txt = 2131230749;
        public static final int nav_content_txt = 2131230734;
        public static final int nav_title = 2131230735;
        public static final int nav_title_txt = 2131230736;
        public static final int nav_titles = 2131230737;
        public static final int navigation_items = 2131230738;
        public static final int navigation_view = 2131230739;
        public static final int orange_dark = 2131230740;
        public static final int orange_light = 2131230741;
        public static final int purple_dark = 2131230742;
        public static final int purple_light = 2131230743;
        public static final int red_dark = 2131230744;
        public static final int red_light = 2131230745;
        public static final int transparent = 2131230746;
        public static final int white = 2131230747;
        public static final int yellow = 2131230748;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034118;
        public static final int activity_vertical_margin = 2131034119;
        public static final int buttom_height = 2131034112;
        public static final int content_size = 2131034113;
        public static final int content_size_txt = 2131034114;
        public static final int left_menu_weight = 2131034115;
        public static final int loy_cize_txt = 2131034116;
        public static final int spinner_height = 2131034117;
    }

    public static final class drawable {
        public static final int about = 2130837504;
        public static final int about_pressed = 2130837505;
        public static final int actionbar_bottom = 2130837506;
        public static final int ar = 2130837507;
        public static final int backgroubd_oval_shadow = 2130837508;
        public static final int background_tab = 2130837509;
        public static final int background_tabs = 2130837510;
        public static final int button_normal = 2130837511;
        public static final int button_press = 2130837512;
        public static final int button_pressed = 2130837513;
        public static final int calc_button = 2130837514;
        public static final int calc_pramoug = 2130837515;
        public static final int calc_round = 2130837516;
        public static final int calc_spinner = 2130837517;
        public static final int drawer_shadow = 2130837518;
        public static final int edit_false = 2130837519;
        public static final int edit_item = 2130837520;
        public static final int edit_items = 2130837521;
        public static final int edit_select = 2130837522;
        public static final int ic_about = 2130837523;
        public static final int ic_about_pic = 2130837524;
        public static final int ic_action_about = 2130837525;
        public static final int ic_action_navigation_drawer = 2130837526;
        public static final int ic_drawer = 2130837527;
        public static final int ic_launcher = 2130837528;
        public static final int ic_maroch = 2130837529;
        public static final int ic_metal_tech = 2130837530;
        public static final int ic_tools = 2130837531;
        public static final int layout = 2130837532;
        public static final int layout1 = 2130837533;
        public static final int layout_param = 2130837534;
        public static final int layout_pressed = 2130837535;
        public static final int layout_txt = 2130837536;
        public static final int list_item = 2130837537;
        public static final int list_item_botton = 2130837538;
        public static final int list_item_light = 2130837539;
        public static final int list_item_pressed = 2130837540;
        public static final int main_logo = 2130837541;
        public static final int maroch = 2130837542;
        public static final int maroch_pressed = 2130837543;
        public static final int metal046 = 2130837544;
        public static final int metal_tech = 2130837545;
        public static final int metal_tech_pressed = 2130837546;
        public static final int nav_button = 2130837547;
        public static final int nav_item_selector = 2130837548;
        public static final int new_ears = 2130837549;
        public static final int rec_count = 2130837550;
        public static final int rectangle_counter = 2130837551;
        public static final int shaffler = 2130837552;
        public static final int skins = 2130837553;
        public static final int spinner_item = 2130837554;
        public static final int spinner_pressed = 2130837555;
        public static final int start_logo = 2130837556;
        public static final int tabs_pattern = 2130837557;
        public static final int tabs_pattern_diagonal = 2130837558;
        public static final int tools = 2130837559;
        public static final int tools_pressed = 2130837560;
        public static final int wait = 2130837561;
    }

    public static final class id {
        public static final int ImgDrawer = 2131427336;
        public static final int Joint = 2131427393;
        public static final int action_settings = 2131427450;
        public static final int btnGeometry = 2131427423;
        public static final int btnOK = 2131427391;
        public static final int btnParamResult = 2131427428;
        public static final int btnPrem = 2131427339;
        public static final int btnSetConstant = 2131427422;
        public static final int btnSetMM = 2131427424;
        public static final int btnSetWM = 2131427425;
        public static final int calcListView = 2131427413;
        public static final int calcTextView1 = 2131427329;
        public static final int calc_content_frame = 2131427330;
        public static final int content_frame = 2131427332;
        public static final int counter = 2131427446;
        public static final int editJoinMass = 2131427405;
        public static final int editJoinResult = 2131427408;
        public static final int editJoinResult2 = 2131427410;
        public static final int editJoinResult3 = 2131427412;
        public static final int edtDWire = 2131427427;
        public static final int etCr = 2131427368;
        public static final int etDensityC = 2131427361;
        public static final int etDiam = 2131427376;
        public static final int etEResistP = 2131427363;
        public static final int etHCMo = 2131427369;
        public static final int etHQW = 2131427375;
        public static final int etNi = 2131427366;
        public static final int etS = 2131427362;
        public static final int etSi = 2131427364;
        public static final int etTEResistCu = 2131427367;
        public static final int etTMeltNb = 2131427371;
        public static final int etTStartN = 2131427373;
        public static final int etTheDiffusMn = 2131427365;
        public static final int etThickness = 2131427374;
        public static final int etTi = 2131427372;
        public static final int etV = 2131427370;
        public static final int expList = 2131427430;
        public static final int icon = 2131427445;
        public static final int imageAbout = 2131427421;
        public static final int imageView1 = 2131427328;
        public static final int img = 2131427448;
        public static final int layoutDrawer = 2131427331;
        public static final int linearDrawer = 2131427447;
        public static final int linearLayout1 = 2131427360;
        public static final int listDrawer = 2131427338;
        public static final int listTechMetal = 2131427438;
        public static final int llWeldab = 2131427354;
        public static final int menuItemGroup = 2131427441;
        public static final int ns_menu_row = 2131427444;
        public static final int rG = 2131427394;
        public static final int rbAreaBy = 2131427418;
        public static final int rbLength = 2131427397;
        public static final int rbMassBy = 2131427417;
        public static final int rbMassPipe = 2131427396;
        public static final int rbMassPlate = 2131427395;
        public static final int relativeDrawer = 2131427333;
        public static final int spnJTipe = 2131427359;
        public static final int spnJoinMetal = 2131427398;
        public static final int spnJoinThickness = 2131427403;
        public static final int spnJoinTipe = 2131427401;
        public static final int spnJoinWeld = 2131427399;
        public static final int spnMater = 2131427416;
        public static final int spnMetal = 2131427415;
        public static final int spnWeldMethod = 2131427426;
        public static final int startLogo = 2131427429;
        public static final int text1 = 2131427449;
        public static final int textCopyrig = 2131427433;
        public static final int textIP = 2131427434;
        public static final int textVers = 2131427432;
        public static final int title = 2131427442;
        public static final int tvCEQ = 2131427355;
        public static final int tvCr = 2131427384;
        public static final int tvDensityC = 2131427377;
        public static final int tvDiam = 2131427390;
        public static final int tvEResistP = 2131427379;
        public static final int tvGT = 2131427358;
        public static final int tvHCMo = 2131427385;
        public static final int tvHP = 2131427352;
        public static final int tvHQW = 2131427389;
        public static final int tvI = 2131427343;
        public static final int tvNi = 2131427382;
        public static final int tvQP = 2131427351;
        public static final int tvS = 2131427378;
        public static final int tvSi = 2131427380;
        public static final int tvTEResistCu = 2131427383;
        public static final int tvTMeltNb = 2131427386;
        public static final int tvTPP = 2131427356;
        public static final int tvTStartN = 2131427388;
        public static final int tvTheDiffusMn = 2131427381;
        public static final int tvTi = 2131427387;
        public static final int tvU = 2131427344;
        public static final int tvV = 2131427347;
        public static final int tvVKR = 2131427357;
        public static final int tvWeldDiam = 2131427348;
        public static final int txtChildMenu = 2131427440;
        public static final int txtDescript = 2131427435;
        public static final int txtHp = 2131427350;
        public static final int txtI = 2131427341;
        public static final int txtJoinMeasure = 2131427407;
        public static final int txtJoinMeasure2 = 2131427409;
        public static final int txtJoinMeasure3 = 2131427411;
        public static final int txtJoinParam = 2131427404;
        public static final int txtJoinThickness = 2131427402;
        public static final int txtJoinTipe = 2131427400;
        public static final int txtKg = 2131427414;
        public static final int txtParam2 = 2131427420;
        public static final int txtPractPract = 2131427431;
        public static final int txtQP = 2131427349;
        public static final int txtResult = 2131427406;
        public static final int txtTechAlum = 2131427436;
        public static final int txtTechMetal = 2131427437;
        public static final int txtTechPipe = 2131427439;
        public static final int txtThickness = 2131427419;
        public static final int txtU = 2131427342;
        public static final int txtV = 2131427345;
        public static final int txtWeldDiam = 2131427346;
        public static final int txtWeldParam = 2131427340;
        public static final int txtWeldability = 2131427353;
        public static final int userContent = 2131427334;
        public static final int userDrawer = 2131427335;
        public static final int viewNavigation = 2131427443;
        public static final int viewSeparator = 2131427337;
        public static final int webView = 2131427392;
    }

    public static final class layout {
        public static final int activity_calculation = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int activity_result = 2130903042;
        public static final int activity_set_data = 2130903043;
        public static final int activity_view = 2130903044;
        public static final int fragment_calc_joint = 2130903045;
        public static final int fragment_calc_list = 2130903046;
        public static final int fragment_calc_metal = 2130903047;
        public static final int fragment_calc_shaffler = 2130903048;
        public static final int fragment_calc_weld = 2130903049;
        public static final int fragment_main = 2130903050;
        public static final int fragment_mater_metal = 2130903051;
        public static final int fragment_pract_pract = 2130903052;
        public static final int fragment_tech_alum = 2130903053;
        public static final int fragment_tech_metal = 2130903054;
        public static final int fragment_tech_pipe = 2130903055;
        public static final int joint_list_item = 2130903056;
        public static final int menu_item_child = 2130903057;
        public static final int menu_item_group = 2130903058;
        public static final int nav_header_title = 2130903059;
        public static final int nav_item_counter = 2130903060;
        public static final int nav_main_include = 2130903061;
        public static final int tech_list_item = 2130903062;
    }

    public static final class menu {
        public static final int calculation = 2131361792;
        public static final int main = 2131361793;
        public static final int menu_result = 2131361794;
        public static final int menu_set_data = 2131361795;
        public static final int view = 2131361796;
    }

    public static final class raw {
        public static final int n0 = 2130968576;
        public static final int nm00 = 2130968577;
        public static final int nm01 = 2130968578;
        public static final int nm010 = 2130968579;
        public static final int nm011 = 2130968580;
        public static final int nm012 = 2130968581;
        public static final int nm013 = 2130968582;
        public static final int nm02 = 2130968583;
        public static final int nm03 = 2130968584;
        public static final int nm04 = 2130968585;
        public static final int nm05 = 2130968586;
        public static final int nm06 = 2130968587;
        public static final int nm07 = 2130968588;
        public static final int nm08 = 2130968589;
        public static final int nm09 = 2130968590;
        public static final int nm10 = 2130968591;
        public static final int nm11 = 2130968592;
        public static final int nm12 = 2130968593;
        public static final int nm20 = 2130968594;
        public static final int nm21 = 2130968595;
        public static final int nm22 = 2130968596;
        public static final int nm23 = 2130968597;
        public static final int nm24 = 2130968598;
        public static final int nm25 = 2130968599;
        public static final int nm26 = 2130968600;
        public static final int nm27 = 2130968601;
        public static final int nm28 = 2130968602;
        public static final int nm30 = 2130968603;
        public static final int nm31 = 2130968604;
        public static final int nm32 = 2130968605;
        public static final int nm33 = 2130968606;
        public static final int nm40 = 2130968607;
        public static final int nm41 = 2130968608;
        public static final int nm410 = 2130968609;
        public static final int nm411 = 2130968610;
        public static final int nm42 = 2130968611;
        public static final int nm43 = 2130968612;
        public static final int nm44 = 2130968613;
        public static final int nm45 = 2130968614;
        public static final int nm46 = 2130968615;
        public static final int nm47 = 2130968616;
        public static final int nm48 = 2130968617;
        public static final int nm49 = 2130968618;
        public static final int nm50 = 2130968619;
        public static final int nm51 = 2130968620;
        public static final int nm52 = 2130968621;
        public static final int nm53 = 2130968622;
        public static final int nm54 = 2130968623;
        public static final int nm55 = 2130968624;
        public static final int nm56 = 2130968625;
        public static final int nm57 = 2130968626;
        public static final int nm58 = 2130968627;
        public static final int nm60 = 2130968628;
        public static final int nm61 = 2130968629;
        public static final int nm62 = 2130968630;
        public static final int nm63 = 2130968631;
        public static final int nm64 = 2130968632;
        public static final int nm70 = 2130968633;
        public static final int nm71 = 2130968634;
        public static final int nm72 = 2130968635;
        public static final int nm73 = 2130968636;
        public static final int nm74 = 2130968637;
        public static final int nm75 = 2130968638;
        public static final int nm76 = 2130968639;
        public static final int nm77 = 2130968640;
        public static final int nmp00 = 2130968641;
        public static final int nmp01 = 2130968642;
        public static final int nmp010 = 2130968643;
        public static final int nmp011 = 2130968644;
        public static final int nmp012 = 2130968645;
        public static final int nmp013 = 2130968646;
        public static final int nmp02 = 2130968647;
        public static final int nmp03 = 2130968648;
        public static final int nmp04 = 2130968649;
        public static final int nmp05 = 2130968650;
        public static final int nmp06 = 2130968651;
        public static final int nmp07 = 2130968652;
        public static final int nmp08 = 2130968653;
        public static final int nmp09 = 2130968654;
        public static final int nmp10 = 2130968655;
        public static final int nmp11 = 2130968656;
        public static final int nmp12 = 2130968657;
        public static final int nmp20 = 2130968658;
        public static final int nmp21 = 2130968659;
        public static final int nmp22 = 2130968660;
        public static final int nmp23 = 2130968661;
        public static final int nmp24 = 2130968662;
        public static final int nmp25 = 2130968663;
        public static final int nmp26 = 2130968664;
        public static final int nmp27 = 2130968665;
        public static final int nmp28 = 2130968666;
        public static final int nmp30 = 2130968667;
        public static final int nmp31 = 2130968668;
        public static final int nmp32 = 2130968669;
        public static final int nmp33 = 2130968670;
        public static final int nmp40 = 2130968671;
        public static final int nmp41 = 2130968672;
        public static final int nmp410 = 2130968673;
        public static final int nmp411 = 2130968674;
        public static final int nmp42 = 2130968675;
        public static final int nmp43 = 2130968676;
        public static final int nmp44 = 2130968677;
        public static final int nmp45 = 2130968678;
        public static final int nmp46 = 2130968679;
        public static final int nmp47 = 2130968680;
        public static final int nmp48 = 2130968681;
        public static final int nmp49 = 2130968682;
        public static final int nmp50 = 2130968683;
        public static final int nmp51 = 2130968684;
        public static final int nmp52 = 2130968685;
        public static final int nmp53 = 2130968686;
        public static final int nmp54 = 2130968687;
        public static final int nmp55 = 2130968688;
        public static final int nmp56 = 2130968689;
        public static final int nmp57 = 2130968690;
        public static final int nmp58 = 2130968691;
        public static final int nmp60 = 2130968692;
        public static final int nmp61 = 2130968693;
        public static final int nmp62 = 2130968694;
        public static final int nmp63 = 2130968695;
        public static final int nmp64 = 2130968696;
        public static final int nmp70 = 2130968697;
        public static final int nmp71 = 2130968698;
        public static final int nmp72 = 2130968699;
        public static final int nmp73 = 2130968700;
        public static final int nmp74 = 2130968701;
        public static final int nmp75 = 2130968702;
        public static final int nmp76 = 2130968703;
        public static final int nmp77 = 2130968704;
        public static final int np0 = 2130968705;
    }

    public static final class string {
        public static final int Shipbuilding = 2131296256;
        public static final int WeldDiam = 2131296257;
        public static final int action_settings = 2131296258;
        public static final int alloy = 2131296259;
        public static final int app_name = 2131296260;
        public static final int calcAngle = 2131296261;
        public static final int calcArea = 2131296262;
        public static final int calcAreaByMass = 2131296263;
        public static final int calcBeamN = 2131296264;
        public static final int calcBulbBars = 2131296265;
        public static final int calcChannel = 2131296266;
        public static final int calcDiameter = 2131296267;
        public static final int calcForKey = 2131296268;
        public static final int calcKg = 2131296269;
        public static final int calcLength = 2131296270;
        public static final int calcLengthByMass = 2131296271;
        public static final int calcMass = 2131296272;
        public static final int calcMassByArea = 2131296273;
        public static final int calcMassByLength = 2131296274;
        public static final int calcMeters = 2131296275;
        public static final int calcPipeSize = 2131296276;
        public static final int calcResult = 2131296277;
        public static final int calcSheetThickness = 2131296278;
        public static final int calcSquareMeters = 2131296279;
        public static final int calcSquareSize = 2131296280;
        public static final int clear = 2131296281;
        public static final int drawer_close = 2131296282;
        public static final int drawer_open = 2131296283;
        public static final int heatResistant = 2131296284;
        public static final int hello_world = 2131296285;
        public static final int hintA = 2131296286;
        public static final int hintAc = 2131296287;
        public static final int hintB = 2131296288;
        public static final int hintC = 2131296289;
        public static final int hintCC = 2131296290;
        public static final int hintCr = 2131296291;
        public static final int hintCu = 2131296292;
        public static final int hintDensity = 2131296293;
        public static final int hintE = 2131296294;
        public static final int hintE1 = 2131296295;
        public static final int hintEResist = 2131296296;
        public static final int hintEffic = 2131296297;
        public static final int hintG = 2131296298;
        public static final int hintG1 = 2131296299;
        public static final int hintHC = 2131296300;
        public static final int hintHQW = 2131296301;
        public static final int hintK = 2131296302;
        public static final int hintMn = 2131296303;
        public static final int hintMo = 2131296304;
        public static final int hintN = 2131296305;
        public static final int hintNb = 2131296306;
        public static final int hintNi = 2131296307;
        public static final int hintP = 2131296308;
        public static final int hintS = 2131296309;
        public static final int hintSi = 2131296310;
        public static final int hintSigmaV = 2131296311;
        public static final int hintTEResist = 2131296312;
        public static final int hintTMelt = 2131296313;
        public static final int hintTStart = 2131296314;
        public static final int hintTheDiffus = 2131296315;
        public static final int hintThermC = 2131296316;
        public static final int hintThickness = 2131296317;
        public static final int hintTi = 2131296318;
        public static final int hintTm = 2131296319;
        public static final int hintTmin = 2131296320;
        public static final int hintV = 2131296321;
        public static final int joinCutThickness = 2131296322;
        public static final int joinLength = 2131296323;
        public static final int joinLengthThickness = 2131296324;
        public static final int joinMassDiameter = 2131296325;
        public static final int joinMassPipe = 2131296326;
        public static final int joinMassPlate = 2131296327;
        public static final int joinMassThickness = 2131296328;
        public static final int joinPos = 2131296329;
        public static final int joinTipe = 2131296330;
        public static final int jointSolu = 2131296331;
        public static final int jointSolu_description = 2131296332;
        public static final int lowalloy = 2131296333;
        public static final int menu0 = 2131296334;
        public static final int menu1 = 2131296335;
        public static final int menu10 = 2131296336;
        public static final int menu11 = 2131296337;
        public static final int menu12 = 2131296338;
        public static final int menu13 = 2131296339;
        public static final int menu2 = 2131296340;
        public static final int menu3 = 2131296341;
        public static final int menu4 = 2131296342;
        public static final int menu5 = 2131296343;
        public static final int menu6 = 2131296344;
        public static final int menu7 = 2131296345;
        public static final int menu8 = 2131296346;
        public static final int menu9 = 2131296347;
        public static final int metalSolu = 2131296348;
        public static final int metalSolu_description = 2131296349;
        public static final int nonferrous = 2131296350;
        public static final int normalCarbon = 2131296351;
        public static final int qualityCarbon = 2131296352;
        public static final int sArea = 2131296353;
        public static final int sLength = 2131296354;
        public static final int sMass = 2131296355;
        public static final int shafflerSolu = 2131296356;
        public static final int shafflerSolu_description = 2131296357;
        public static final int stainless = 2131296358;
        public static final int tech_metal_item = 2131296359;
        public static final int titleConstant = 2131296360;
        public static final int titleGW = 2131296361;
        public static final int titleMM = 2131296362;
        public static final int titleWM = 2131296363;
        public static final int title_activity_calculation = 2131296364;
        public static final int title_activity_result = 2131296365;
        public static final int title_activity_set_data = 2131296366;
        public static final int title_activity_view = 2131296367;
        public static final int title_tech_metal = 2131296368;
        public static final int txtA_description = 2131296369;
        public static final int txtAc_description = 2131296370;
        public static final int txtAcetilen = 2131296371;
        public static final int txtAr = 2131296372;
        public static final int txtB_description = 2131296373;
        public static final int txtBura = 2131296374;
        public static final int txtCC_description = 2131296375;
        public static final int txtCE = 2131296376;
        public static final int txtCEQ = 2131296377;
        public static final int txtCRNI = 2131296378;
        public static final int txtCopyright = 2131296379;
        public static final int txtDensity_description = 2131296380;
        public static final int txtDioxide = 2131296381;
        public static final int txtE1_description = 2131296382;
        public static final int txtEResist_description = 2131296383;
        public static final int txtE_description = 2131296384;
        public static final int txtEffic_description = 2131296385;
        public static final int txtFlux = 2131296386;
        public static final int txtG1_description = 2131296387;
        public static final int txtGT = 2131296388;
        public static final int txtG_description = 2131296389;
        public static final int txtGas = 2131296390;
        public static final int txtHC_description = 2131296391;
        public static final int txtHQW_description = 2131296392;
        public static final int txtHp = 2131296393;
        public static final int txtI = 2131296394;
        public static final int txtK_description = 2131296395;
        public static final int txtLength = 2131296396;
        public static final int txtLengthCut = 2131296397;
        public static final int txtMMAW = 2131296398;
        public static final int txtMassPipe = 2131296399;
        public static final int txtMassPlate = 2131296400;
        public static final int txtMigMag = 2131296401;
        public static final int txtOGRN = 2131296402;
        public static final int txtOxig = 2131296403;
        public static final int txtPrem = 2131296404;
        public static final int txtPropan = 2131296405;
        public static final int txtQP = 2131296406;
        public static final int txtRight = 2131296407;
        public static final int txtSigmaV_description = 2131296408;
        public static final int txtTEResist_description = 2131296409;
        public static final int txtTMelt_description = 2131296410;
        public static final int txtTPP = 2131296411;
        public static final int txtTStart_description = 2131296412;
        public static final int txtTheDiffus_description = 2131296413;
        public static final int txtThermC_description = 2131296414;
        public static final int txtThickness_description = 2131296415;
        public static final int txtTig = 2131296416;
        public static final int txtTm_description = 2131296417;
        public static final int txtTmin_description = 2131296418;
        public static final int txtTypeSteel = 2131296419;
        public static final int txtU = 2131296420;
        public static final int txtV = 2131296421;
        public static final int txtVPP = 2131296422;
        public static final int txtVer = 2131296423;
        public static final int txtWeldParam = 2131296424;
        public static final int txtWeldResult = 2131296425;
        public static final int txtWeldab = 2131296426;
        public static final int txtXT = 2131296427;
        public static final int weldSolu = 2131296428;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int MyActionBar = 2131099650;
        public static final int MyActionBar_Text = 2131099651;
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a PagerSlidingTabStrip.
         * <p>
         * Includes the following attributes:
         * <p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerColor ru.drarorio.android.eshpweldhandbook:pstsDividerColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerPadding ru.drarorio.android.eshpweldhandbook:pstsDividerPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorColor ru.drarorio.android.eshpweldhandbook:pstsIndicatorColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorHeight ru.drarorio.android.eshpweldhandbook:pstsIndicatorHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsScrollOffset ru.drarorio.android.eshpweldhandbook:pstsScrollOffset}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsShouldExpand ru.drarorio.android.eshpweldhandbook:pstsShouldExpand}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabBackground ru.drarorio.android.eshpweldhandbook:pstsTabBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabPaddingLeftRight ru.drarorio.android.eshpweldhandbook:pstsTabPaddingLeftRight}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTextAllCaps ru.drarorio.android.eshpweldhandbook:pstsTextAllCaps}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineColor ru.drarorio.android.eshpweldhandbook:pstsUnderlineColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineHeight ru.drarorio.android.eshpweldhandbook:pstsUnderlineHeight}</code></td><td></td></tr>
         * </table>
         *
         * @see #PagerSlidingTabStrip_pstsDividerColor
         * @see #PagerSlidingTabStrip_pstsDividerPadding
         * @see #PagerSlidingTabStrip_pstsIndicatorColor
         * @see #PagerSlidingTabStrip_pstsIndicatorHeight
         * @see #PagerSlidingTabStrip_pstsScrollOffset
         * @see #PagerSlidingTabStrip_pstsShouldExpand
         * @see #PagerSlidingTabStrip_pstsTabBackground
         * @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
         * @see #PagerSlidingTabStrip_pstsTextAllCaps
         * @see #PagerSlidingTabStrip_pstsUnderlineColor
         * @see #PagerSlidingTabStrip_pstsUnderlineHeight
         */
        public static final int[] PagerSlidingTabStrip = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009, 0x7f01000a
        };
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsDividerColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsDividerColor
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsDividerPadding}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsDividerPadding
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsIndicatorColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsIndicatorColor
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsIndicatorHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsIndicatorHeight
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsScrollOffset}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsScrollOffset
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsShouldExpand}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsShouldExpand
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsTabBackground}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsTabBackground
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsTabPaddingLeftRight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsTabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsTextAllCaps}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsTextAllCaps
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsUnderlineColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsUnderlineColor
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link ru.drarorio.android.eshpweldhandbook.R.attr#pstsUnderlineHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name ru.drarorio.android.eshpweldhandbook:pstsUnderlineHeight
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
    }
}

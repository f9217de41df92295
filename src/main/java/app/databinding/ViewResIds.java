/*
 * Gathers int constants for view lookups in one place: a block of fixed literal values whose names
 * start with ID_, followed by aliases that copy their values from the app's generated R.id class,
 * plus two that copy R.color.status_bar_color. Nothing here runs beyond static field setup;
 * callers read the fields and pass them to whatever lookup they make. The two blocks are
 * independent, so a literal never follows a change in R, while an alias always carries whatever
 * value the resource build assigns to its name.
 */
package app.databinding;

import com.norrinex.doctor2qbj.R;

/**
 * Holds only static final int fields and no methods, so it works purely as a namespace; nothing
 * has to be created or called before a field is read.
 */
public final class ViewResIds {

	/**
	 * Each ID_ field is initialised with a literal, which makes it a compile-time constant: javac
	 * copies the number into every class that reads it, so a changed value here reaches a caller
	 * only once that caller is recompiled too. The literals are listed in ascending order of
	 * value.
	 */
	public static final int ID_7F0A0052 = 2131361874;

	public static final int ID_7F0A0076 = 2131361910;

	public static final int ID_7F0A007B = 2131361915;

	public static final int ID_7F0A0080 = 2131361920;

	public static final int ID_7F0A0081 = 2131361921;

	public static final int ID_7F0A0082 = 2131361922;

	public static final int ID_7F0A0090 = 2131361936;

	public static final int ID_7F0A00A8 = 2131361960;

	public static final int ID_7F0A00AC = 2131361964;

	public static final int ID_7F0A00B2 = 2131361970;

	public static final int ID_7F0A00B4 = 2131361972;

	public static final int ID_7F0A00D8 = 2131362008;

	public static final int ID_7F0A00D9 = 2131362009;

	public static final int ID_7F0A0114 = 2131362068;

	public static final int ID_7F0A0115 = 2131362069;

	public static final int ID_7F0A0116 = 2131362070;

	public static final int ID_7F0A0117 = 2131362071;

	public static final int ID_7F0A0118 = 2131362072;

	public static final int ID_7F0A0126 = 2131362086;

	public static final int ID_7F0A0129 = 2131362089;

	public static final int ID_7F0A012A = 2131362090;

	public static final int ID_7F0A0133 = 2131362099;

	public static final int ID_7F0A0139 = 2131362105;

	public static final int ID_7F0A013C = 2131362108;

	public static final int ID_7F0A0140 = 2131362112;

	public static final int ID_7F0A0141 = 2131362113;

	public static final int ID_7F0A0143 = 2131362115;

	public static final int ID_7F0A0146 = 2131362118;

	public static final int ID_7F0A0148 = 2131362120;

	public static final int ID_7F0A0149 = 2131362121;

	public static final int ID_7F0A0187 = 2131362183;

	public static final int ID_7F0A0188 = 2131362184;

	public static final int ID_7F0A0189 = 2131362185;

	public static final int ID_7F0A018A = 2131362186;

	public static final int ID_7F0A01D5 = 2131362261;

	public static final int ID_7F0A01E9 = 2131362281;

	public static final int ID_7F0A020E = 2131362318;

	public static final int ID_7F0A0210 = 2131362320;

	public static final int ID_7F0A0212 = 2131362322;

	public static final int ID_7F0A0213 = 2131362323;

	public static final int ID_7F0A0214 = 2131362324;

	public static final int ID_7F0A0215 = 2131362325;

	public static final int ID_7F0A0216 = 2131362326;

	public static final int ID_7F0A0217 = 2131362327;

	public static final int ID_7F0A0218 = 2131362328;

	public static final int ID_7F0A0219 = 2131362329;

	public static final int ID_7F0A021A = 2131362330;

	public static final int ID_7F0A021B = 2131362331;

	public static final int ID_7F0A021C = 2131362332;

	public static final int ID_7F0A021D = 2131362333;

	public static final int ID_7F0A021E = 2131362334;

	public static final int ID_7F0A021F = 2131362335;

	public static final int ID_7F0A0220 = 2131362336;

	public static final int ID_7F0A0221 = 2131362337;

	public static final int ID_7F0A0222 = 2131362338;

	public static final int ID_7F0A0223 = 2131362339;

	public static final int ID_7F0A0224 = 2131362340;

	public static final int ID_7F0A0225 = 2131362341;

	public static final int ID_7F0A0226 = 2131362342;

	public static final int ID_7F0A0227 = 2131362343;

	public static final int ID_7F0A0228 = 2131362344;

	public static final int ID_7F0A0229 = 2131362345;

	public static final int ID_7F0A022B = 2131362347;

	public static final int ID_7F0A022D = 2131362349;

	public static final int ID_7F0A022E = 2131362350;

	public static final int ID_7F0A022F = 2131362351;

	public static final int ID_7F0A0230 = 2131362352;

	public static final int ID_7F0A023E = 2131362366;

	public static final int ID_7F0A0240 = 2131362368;

	public static final int ID_7F0A024A = 2131362378;

	public static final int ID_7F0A024B = 2131362379;

	public static final int ID_7F0A025A = 2131362394;

	public static final int ID_7F0A025C = 2131362396;

	public static final int ID_7F0A0261 = 2131362401;

	public static final int ID_7F0A0262 = 2131362402;

	public static final int ID_7F0A0264 = 2131362404;

	public static final int ID_7F0A0268 = 2131362408;

	public static final int ID_7F0A0292 = 2131362450;

	public static final int ID_7F0A0293 = 2131362451;

	public static final int ID_7F0A0297 = 2131362455;

	public static final int ID_7F0A0298 = 2131362456;

	public static final int ID_7F0A0299 = 2131362457;

	public static final int ID_7F0A029C = 2131362460;

	public static final int ID_7F0A029D = 2131362461;

	public static final int ID_7F0A029F = 2131362463;

	public static final int ID_7F0A02A4 = 2131362468;

	public static final int ID_7F0A02A9 = 2131362473;

	public static final int ID_7F0A02B0 = 2131362480;

	public static final int ID_7F0A02B4 = 2131362484;

	public static final int ID_7F0A02B8 = 2131362488;

	public static final int ID_7F0A02CB = 2131362507;

	public static final int ID_7F0A02CC = 2131362508;

	public static final int ID_7F0A02D1 = 2131362513;

	public static final int ID_7F0A02D3 = 2131362515;

	public static final int ID_7F0A02E1 = 2131362529;

	public static final int ID_7F0A02E5 = 2131362533;

	/**
	 * Neighbouring literals are not always one apart, as the jump before this field shows, so the
	 * block does not cover every integer in its span and no code may assume that adding one to a
	 * value gives another field of this class.
	 */
	public static final int ID_7F0A0330 = 2131362608;

	public static final int ID_7F0A034C = 2131362636;

	public static final int ID_7F0A0380 = 2131362688;

	public static final int ID_7F0A0381 = 2131362689;

	public static final int ID_7F0A0382 = 2131362690;

	public static final int ID_7F0A0383 = 2131362691;

	public static final int ID_7F0A0384 = 2131362692;

	public static final int ID_7F0A038C = 2131362700;

	public static final int ID_7F0A04D4 = 2131363028;

	public static final int ID_7F0A04D5 = 2131363029;

	public static final int ID_7F0A04E5 = 2131363045;

	public static final int ID_7F0A04E6 = 2131363046;

	public static final int ID_7F0A04E8 = 2131363048;

	public static final int ID_7F0A04EA = 2131363050;

	public static final int ID_7F0A04EC = 2131363052;

	public static final int ID_7F0A04EE = 2131363054;

	public static final int ID_7F0A04F1 = 2131363057;

	public static final int ID_7F0A04F2 = 2131363058;

	public static final int ID_7F0A04F5 = 2131363061;

	public static final int ID_7F0A04F6 = 2131363062;

	public static final int ID_7F0A04F7 = 2131363063;

	public static final int ID_7F0A04F8 = 2131363064;

	public static final int ID_7F0A04FB = 2131363067;

	public static final int ID_7F0A04FC = 2131363068;

	public static final int ID_7F0A04FD = 2131363069;

	public static final int ID_7F0A0507 = 2131363079;

	public static final int ID_7F0A050D = 2131363085;

	public static final int ID_7F0A0510 = 2131363088;

	public static final int ID_7F0A0512 = 2131363090;

	public static final int ID_7F0A0517 = 2131363095;

	public static final int ID_7F0A052E = 2131363118;

	public static final int ID_7F0A0538 = 2131363128;

	public static final int ID_7F0A0555 = 2131363157;

	public static final int ID_7F0A056A = 2131363178;

	public static final int ID_7F0A056B = 2131363179;

	public static final int ID_7F0A056C = 2131363180;

	public static final int ID_7F0A057C = 2131363196;

	public static final int ID_7F0A0580 = 2131363200;

	public static final int ID_7F0A0581 = 2131363201;

	public static final int ID_7F0A0582 = 2131363202;

	public static final int ID_7F0A0583 = 2131363203;

	public static final int ID_7F0A0584 = 2131363204;

	public static final int ID_7F0A0585 = 2131363205;

	public static final int ID_7F0A0586 = 2131363206;

	public static final int ID_7F0A0587 = 2131363207;

	public static final int ID_7F0A0588 = 2131363208;

	public static final int ID_7F0A0589 = 2131363209;

	public static final int ID_7F0A058A = 2131363210;

	public static final int ID_7F0A058B = 2131363211;

	public static final int ID_7F0A0590 = 2131363216;

	public static final int ID_7F0A0591 = 2131363217;

	public static final int ID_7F0A0592 = 2131363218;

	public static final int ID_7F0A0593 = 2131363219;

	public static final int ID_7F0A0594 = 2131363220;

	public static final int ID_7F0A0595 = 2131363221;

	public static final int ID_7F0A05A2 = 2131363234;

	public static final int ID_7F0A05BB = 2131363259;

	public static final int ID_7F0A05D7 = 2131363287;

	public static final int ID_7F0A05DD = 2131363293;

	public static final int ID_7F0A05E2 = 2131363298;

	public static final int ID_7F0A05E7 = 2131363303;

	public static final int ID_7F0A0605 = 2131363333;

	public static final int ID_7F0A060F = 2131363343;

	public static final int ID_7F0A0619 = 2131363353;

	public static final int ID_7F0A0635 = 2131363381;

	public static final int ID_7F0A0639 = 2131363385;

	public static final int ID_7F0A0646 = 2131363398;

	public static final int ID_7F0A064C = 2131363404;

	public static final int ID_7F0A064D = 2131363405;

	public static final int ID_7F0A065A = 2131363418;

	public static final int ID_7F0A0682 = 2131363458;

	public static final int ID_7F0A0686 = 2131363462;

	public static final int ID_7F0A0693 = 2131363475;

	public static final int ID_7F0A06A5 = 2131363493;

	public static final int ID_7F0A06AF = 2131363503;

	public static final int ID_7F0A06B6 = 2131363510;

	public static final int ID_7F0A06BC = 2131363516;

	public static final int ID_7F0A06C3 = 2131363523;

	public static final int ID_7F0A06C4 = 2131363524;

	public static final int ID_7F0A06C5 = 2131363525;

	public static final int ID_7F0A06C6 = 2131363526;

	public static final int ID_7F0A06C7 = 2131363527;

	public static final int ID_7F0A06CE = 2131363534;

	public static final int ID_7F0A06CF = 2131363535;

	public static final int ID_7F0A06D3 = 2131363539;

	public static final int ID_7F0A06D9 = 2131363545;

	public static final int ID_7F0A06DB = 2131363547;

	public static final int ID_7F0A06DD = 2131363549;

	public static final int ID_7F0A06DF = 2131363551;

	public static final int ID_7F0A06E8 = 2131363560;

	public static final int ID_7F0A06EA = 2131363562;

	public static final int ID_7F0A06EF = 2131363567;

	public static final int ID_7F0A06F1 = 2131363569;

	public static final int ID_7F0A06F3 = 2131363571;

	public static final int ID_7F0A06FB = 2131363579;

	public static final int ID_7F0A0701 = 2131363585;

	public static final int ID_7F0A0714 = 2131363604;

	public static final int ID_7F0A0721 = 2131363617;

	public static final int ID_7F0A0722 = 2131363618;

	public static final int ID_7F0A074C = 2131363660;

	/**
	 * Largest and last of the literals; none of the aliases that follow is defined in terms of an
	 * ID_ field, and no ID_ field is defined in terms of R.
	 */
	public static final int ID_7F0A074F = 2131363663;


	/**
	 * Views of the mine module's layouts, by the names their bindings and screens use.
	 */
	public static final int STATUS_BAR_COLOR = R.color.status_bar_color;
	/**
	 * Unlike the ID_ literals, each alias from here on reads the R.id entry with the same name it
	 * carries here, so its value is whatever the resource build assigns. Removing or renaming a
	 * view id in a layout makes the matching line here fail to compile rather than leave a stale
	 * number. Down to viewPager the aliases are sorted by character code, with upper case before
	 * lower case and the underscore after letters.
	 */
	public static final int actionButton = R.id.actionButton;
	public static final int actionLayout = R.id.actionLayout;
	public static final int actionText = R.id.actionText;
	public static final int actionView = R.id.actionView;
	public static final int addItemButton = R.id.addItemButton;
	public static final int addTimeText = R.id.addTimeText;
	public static final int addressText = R.id.addressText;
	public static final int ageGenderText = R.id.ageGenderText;
	public static final int avatarImage = R.id.avatarImage;
	public static final int bottomLayout = R.id.bottomLayout;
	public static final int bottomPanel = R.id.bottomPanel;
	public static final int bottomText = R.id.bottomText;
	public static final int button = R.id.button;
	public static final int buttonContainer = R.id.buttonContainer;
	public static final int cardView = R.id.cardView;
	public static final int checkBox = R.id.checkBox;
	public static final int clearContainer = R.id.clearContainer;
	public static final int clearEdit = R.id.clearEdit;
	public static final int clearSearchInput = R.id.clearSearchInput;
	public static final int contentLayout = R.id.contentLayout;
	public static final int departmentText = R.id.departmentText;
	public static final int detailText = R.id.detailText;
	public static final int doctorAvatarImage = R.id.doctorAvatarImage;
	public static final int doctorDeptText = R.id.doctorDeptText;
	public static final int doctorExpertiseText = R.id.doctorExpertiseText;
	public static final int doctorNameText = R.id.doctorNameText;
	public static final int doctorTitleText = R.id.doctorTitleText;
	public static final int emailText = R.id.emailText;
	public static final int emptyLayout = R.id.emptyLayout;
	public static final int emptyText = R.id.emptyText;
	public static final int emptyView = R.id.emptyView;
	/**
	 * Snake_case names such as et_content sit among camelCase ones because every alias in this
	 * sorted run copies its R.id name verbatim; searching the layouts for the field name finds the
	 * view id with the identical spelling.
	 */
	public static final int et_content = R.id.et_content;
	public static final int evaluationContentText = R.id.evaluationContentText;
	public static final int evaluationTimeText = R.id.evaluationTimeText;
	public static final int evaluatorNameText = R.id.evaluatorNameText;
	public static final int expenseView = R.id.expenseView;
	public static final int extraLayout = R.id.extraLayout;
	public static final int fifthLayout = R.id.fifthLayout;
	public static final int fifthRow = R.id.fifthRow;
	public static final int fillerView = R.id.fillerView;
	public static final int firstCheckBox = R.id.firstCheckBox;
	public static final int firstImage = R.id.firstImage;
	public static final int firstInput = R.id.firstInput;
	public static final int firstLayout = R.id.firstLayout;
	public static final int firstRow = R.id.firstRow;
	public static final int firstText = R.id.firstText;
	public static final int footerLayout = R.id.footerLayout;
	public static final int footerText = R.id.footerText;
	public static final int forestView = R.id.forestView;
	public static final int formImage = R.id.formImage;
	public static final int formLayout = R.id.formLayout;
	public static final int fourthLayout = R.id.fourthLayout;
	public static final int fourthRow = R.id.fourthRow;
	public static final int grassView = R.id.grassView;
	public static final int headerImage = R.id.headerImage;
	public static final int headerLayout = R.id.headerLayout;
	public static final int headerRecyclerView = R.id.headerRecyclerView;
	public static final int headerSubtitle = R.id.headerSubtitle;
	public static final int headerTitle = R.id.headerTitle;
	public static final int hintInput = R.id.hintInput;
	public static final int hintView = R.id.hintView;
	public static final int iconBottom = R.id.iconBottom;
	public static final int iconLeft = R.id.iconLeft;
	public static final int iconRight = R.id.iconRight;
	public static final int iconTop = R.id.iconTop;
	public static final int imageView = R.id.imageView;
	public static final int inlineContainer = R.id.inlineContainer;
	public static final int input = R.id.input;
	public static final int inputEdit = R.id.inputEdit;
	public static final int inputText = R.id.inputText;
	public static final int itemImage = R.id.itemImage;
	public static final int itemList = R.id.itemList;
	public static final int itemTag = R.id.itemTag;
	public static final int itemTitle = R.id.itemTitle;
	/**
	 * itemTitle and item_title are separate R.id entries, and distinct resource names always get
	 * distinct ids, so the two fields are never interchangeable even though they read alike; the
	 * same holds for near-duplicates such as titleText, titleView and tv_title, or searchInput and
	 * clearSearchInput.
	 */
	public static final int item_text = R.id.item_text;
	public static final int item_title = R.id.item_title;
	public static final int item_value = R.id.item_value;
	public static final int iv_avatar = R.id.iv_avatar;
	public static final int iv_select = R.id.iv_select;
	public static final int label = R.id.label;
	public static final int labelOne = R.id.labelOne;
	public static final int labelText = R.id.labelText;
	public static final int labelTwo = R.id.labelTwo;
	/**
	 * Despite its name, layout holds an R.id entry, not a layout resource from R.layout, so it
	 * identifies a view inside a layout and cannot be passed where a layout to inflate is
	 * expected.
	 */
	public static final int layout = R.id.layout;
	public static final int layoutRoot = R.id.layoutRoot;
	public static final int layout_primary = R.id.layout_primary;
	public static final int layout_secondary = R.id.layout_secondary;
	public static final int leadText = R.id.leadText;
	public static final int leftPanel = R.id.leftPanel;
	public static final int listTitle = R.id.listTitle;
	public static final int listView = R.id.listView;
	public static final int ll_article = R.id.ll_article;
	public static final int ll_reply = R.id.ll_reply;
	public static final int loginTitleText = R.id.loginTitleText;
	public static final int nameInput = R.id.nameInput;
	public static final int nameText = R.id.nameText;
	public static final int noDataView = R.id.noDataView;
	public static final int noteText = R.id.noteText;
	public static final int passwordInput = R.id.passwordInput;
	public static final int payView = R.id.payView;
	public static final int phoneText = R.id.phoneText;
	public static final int problem_title = R.id.problem_title;
	public static final int profileBodyLayout = R.id.profileBodyLayout;
	public static final int profileTitleText = R.id.profileTitleText;
	/**
	 * The numbered progress views come in uneven sets: progressBar and progressLabel run from 1 to
	 * 5, progressGuideline only from 1 to 4, so any loop over these indices must bound each family
	 * separately.
	 */
	public static final int progressBar1 = R.id.progressBar1;
	public static final int progressBar2 = R.id.progressBar2;
	public static final int progressBar3 = R.id.progressBar3;
	public static final int progressBar4 = R.id.progressBar4;
	public static final int progressBar5 = R.id.progressBar5;
	public static final int progressDivider = R.id.progressDivider;
	public static final int progressGuideline1 = R.id.progressGuideline1;
	public static final int progressGuideline2 = R.id.progressGuideline2;
	public static final int progressGuideline3 = R.id.progressGuideline3;
	public static final int progressGuideline4 = R.id.progressGuideline4;
	public static final int progressHeader = R.id.progressHeader;
	public static final int progressLabel1 = R.id.progressLabel1;
	public static final int progressLabel2 = R.id.progressLabel2;
	public static final int progressLabel3 = R.id.progressLabel3;
	public static final int progressLabel4 = R.id.progressLabel4;
	public static final int progressLabel5 = R.id.progressLabel5;
	public static final int progressPager = R.id.progressPager;
	public static final int progressSubtitle = R.id.progressSubtitle;
	public static final int progressTabList = R.id.progressTabList;
	public static final int progressTitle = R.id.progressTitle;
	public static final int qrCodeImage = R.id.qrCodeImage;
	public static final int ratingBar = R.id.ratingBar;
	public static final int recyclerView = R.id.recyclerView;
	public static final int refreshLayout = R.id.refreshLayout;
	public static final int resultList = R.id.resultList;
	public static final int rightPanel = R.id.rightPanel;
	public static final int rowIcon = R.id.rowIcon;
	public static final int rowSubtitle = R.id.rowSubtitle;
	public static final int rowTitle = R.id.rowTitle;
	public static final int rv_reply = R.id.rv_reply;
	public static final int scrollContainer = R.id.scrollContainer;
	public static final int searchIcon = R.id.searchIcon;
	public static final int searchInput = R.id.searchInput;
	public static final int searchLayout = R.id.searchLayout;
	public static final int searchList = R.id.searchList;
	public static final int searchRefreshLayout = R.id.searchRefreshLayout;
	public static final int searchResultList = R.id.searchResultList;
	public static final int searchTitle = R.id.searchTitle;
	public static final int secondCheckBox = R.id.secondCheckBox;
	public static final int secondImage = R.id.secondImage;
	public static final int secondInput = R.id.secondInput;
	public static final int secondLayout = R.id.secondLayout;
	public static final int secondRow = R.id.secondRow;
	public static final int secondaryText = R.id.secondaryText;
	public static final int sectionLeftLayout = R.id.sectionLeftLayout;
	public static final int sectionRightLayout = R.id.sectionRightLayout;
	public static final int sectionTitleText = R.id.sectionTitleText;
	public static final int select_tag = R.id.select_tag;
	/**
	 * statusBarColor is an R.id entry and so names a view, while status_bar_color and
	 * STATUS_BAR_COLOR, spelled almost the same, come from R.color; passing one where the other is
	 * expected still compiles but looks up a different kind of resource.
	 */
	public static final int statusBarColor = R.id.statusBarColor;
	public static final int statusBarView = R.id.statusBarView;
	public static final int statusHeaderLayout = R.id.statusHeaderLayout;
	public static final int statusIconBottom = R.id.statusIconBottom;
	public static final int statusIconLeft = R.id.statusIconLeft;
	public static final int statusIconRight = R.id.statusIconRight;
	public static final int statusIconTop = R.id.statusIconTop;
	public static final int statusLayout = R.id.statusLayout;
	public static final int statusText = R.id.statusText;
	public static final int statusTitleText = R.id.statusTitleText;
	public static final int statusView = R.id.statusView;
	/**
	 * Holds the same value as STATUS_BAR_COLOR at the top of this block, since both read
	 * R.color.status_bar_color; status_color on the next line is a view id, not this color.
	 */
	public static final int status_bar_color = R.color.status_bar_color;
	public static final int status_color = R.id.status_color;
	public static final int submitButton = R.id.submitButton;
	public static final int subtitleText = R.id.subtitleText;
	public static final int summaryLayout = R.id.summaryLayout;
	public static final int tag_collection_item = R.id.tag_collection_item;
	public static final int templateNameText = R.id.templateNameText;
	public static final int textTypeLayout = R.id.textTypeLayout;
	public static final int textareaTypeLayout = R.id.textareaTypeLayout;
	public static final int thirdLayout = R.id.thirdLayout;
	public static final int thirdRow = R.id.thirdRow;
	public static final int titleInput = R.id.titleInput;
	public static final int titleText = R.id.titleText;
	public static final int titleV = R.id.titleV;
	public static final int titleView = R.id.titleView;
	public static final int title_bar = R.id.title_bar;
	public static final int topPanel = R.id.topPanel;
	public static final int topText = R.id.topText;
	public static final int top_bar = R.id.top_bar;
	public static final int tv_author = R.id.tv_author;
	public static final int tv_content = R.id.tv_content;
	public static final int tv_more_reply = R.id.tv_more_reply;
	public static final int tv_name = R.id.tv_name;
	public static final int tv_num = R.id.tv_num;
	public static final int tv_plan = R.id.tv_plan;
	public static final int tv_remove = R.id.tv_remove;
	public static final int tv_reply = R.id.tv_reply;
	public static final int tv_reply_content = R.id.tv_reply_content;
	public static final int tv_template_name = R.id.tv_template_name;
	public static final int tv_template_time = R.id.tv_template_time;
	public static final int tv_time = R.id.tv_time;
	public static final int tv_title = R.id.tv_title;
	public static final int useTimeView = R.id.useTimeView;
	public static final int usernameInput = R.id.usernameInput;
	public static final int valueEdit = R.id.valueEdit;
	public static final int valueOne = R.id.valueOne;
	public static final int valueThree = R.id.valueThree;
	public static final int valueTwo = R.id.valueTwo;
	public static final int valueView = R.id.valueView;
	public static final int viewPager = R.id.viewPager;
	// The article screens (MyArticlesActivity, AddTagActivity).
	public static final int label_title = R.id.label_title;
	/**
	 * These article-screen aliases are appended after viewPager and are not sorted with the rest;
	 * fields are found by name, so their position in the class has no effect.
	 */
	public static final int label_date = R.id.label_date;
	public static final int label_state = R.id.label_state;
	public static final int banner = R.id.banner;
	public static final int btn_search = R.id.btn_search;
	public static final int btn_write_article = R.id.btn_write_article;
	/**
	 * The five upper-case fields from here down do not share their spelling with the resource:
	 * TAG_NAME reads R.id.tag_name, TAG_LIST reads R.id.tag_list, and so on, so search the layouts
	 * for the lower-case resource name, not the Java name.
	 */
	public static final int TAG_NAME = R.id.tag_name;
	public static final int TAG_LIST = R.id.tag_list;
	public static final int TAG_TEXT = R.id.tag_text;
	public static final int CLEAR_BUTTON = R.id.clear_button;
	public static final int CONFIRM_BUTTON = R.id.confirm_button;

}

/*
 * Defines 239 int constants under class byte 0x06, with entries from 0x00 (stroke) to 0xee
 * (action4). Unlike Drawable and Layout, the values do not follow the listing, so a constant's
 * place in the file says nothing about its value. Names listed far apart often hold adjacent
 * entries, as the runs noted below show. As compile-time constants they can serve as switch case
 * labels, and callers keep copies of the numbers, so a change here needs every user recompiled.
 */
package com.app.resources;

public final class Id {
    /**
     * Capitalised names come first because sorting is by character code, where 'A' to 'Z' precede
     * 'a' to 'z'; Java is case-sensitive, so Id.Capture and Drawable.capture are unrelated
     * constants.
     */
    public static final int Capture=0x7f06006d;
    public static final int ClientLogoImage=0x7f060055;
    public static final int ContactUs=0x7f060027;
    /**
     * ContactUs1 holds 0x26, one below ContactUs at 0x27, the reverse of their listed order;
     * address takes 0x28 and progressBar1Contactus 0x29.
     */
    public static final int ContactUs1=0x7f060026;
    public static final int ForgetPassword=0x7f0600be;
    public static final int GroupCatagorylistView=0x7f06005d;
    public static final int HandleButtonBottom=0x7f060061;
    /**
     * HandleButtonRight 0x58 ends a run with SlidingDrawerRight 0x56 and contentLayout 0x57;
     * SlidingDrawerBottom 0x5f, contentLayoutBottom 0x60 and HandleButtonBottom 0x61 repeat the
     * pattern nine entries higher.
     */
    public static final int HandleButtonRight=0x7f060058;
    public static final int LoadingLayout=0x7f06006e;
    public static final int LoadingLayout_addtocart=0x7f06004e;
    public static final int Locate=0x7f060070;
    public static final int MirrorF_B=0x7f060071;
    public static final int ParentLayout=0x7f060052;
    public static final int ProductTitle=0x7f06005b;
    public static final int QuantityLay=0x7f0600d3;
    /**
     * ScanButton 0x74 follows scanBG1 0x72 and scanBG 0x73, so the three form one run though the
     * capitalised name is listed far from the others.
     */
    public static final int ScanButton=0x7f060074;
    public static final int ScreenClose=0x7f0600c6;
    public static final int ScrollView01=0x7f06008a;
    public static final int SlidingDrawerBottom=0x7f06005f;
    public static final int SlidingDrawerRight=0x7f060056;
    public static final int ViewChange=0x7f06003d;
    /**
     * action1 to action4 hold 0xeb to 0xee, the four highest entries, right after the item_ names
     * at 0xe7 to 0xea.
     */
    public static final int action1=0x7f0600eb;
    public static final int action2=0x7f0600ec;
    public static final int action3=0x7f0600ed;
    public static final int action4=0x7f0600ee;
    public static final int addTocartButtonLay=0x7f0600db;
    public static final int addTowishlist=0x7f060096;
    public static final int address=0x7f060028;
    public static final int address_title=0x7f060041;
    public static final int addtoCart=0x7f06004d;
    public static final int addtocart1=0x7f0600dc;
    public static final int amnimationlayout=0x7f0600b8;
    /**
     * arrow_up 0x7f0600cf is one below arrow_down 0x7f0600d0, the reverse of their order in
     * Drawable, where they are 0x07 and 0x06.
     */
    public static final int arrow_down=0x7f0600d0;
    public static final int arrow_up=0x7f0600cf;
    public static final int backbutton=0x7f06005a;
    /**
     * The four bottom_slide_button names take 0x65, 0x66, 0x68 and 0x69; view_right at 0x67 splits
     * them, and view_left at 0x64 sits just before button_one.
     */
    public static final int bottom_slide_button_four=0x7f060069;
    public static final int bottom_slide_button_one=0x7f060065;
    public static final int bottom_slide_button_three=0x7f060068;
    public static final int bottom_slide_button_two=0x7f060066;
    public static final int bt_close=0x7f0600b3;
    /**
     * bt_reset 0x23 and bt_done 0x24 close a run from 0x14 that alternates txt_ and edit_ names:
     * txt_name 0x14, edit_name 0x15, txt_mobile 0x16 and so on, with dately at 0x1e before
     * txt_time at 0x1f.
     */
    public static final int bt_done=0x7f060024;
    public static final int bt_reset=0x7f060023;
    public static final int btnLogin=0x7f0600bd;
    public static final int btnRegister=0x7f0600c5;
    public static final int button_layout=0x7f060093;
    public static final int call=0x7f06002d;
    public static final int callus=0x7f0600ad;
    public static final int cameraPreview=0x7f0600dd;
    /**
     * Id.categoryImage is 0x7f060076 and Dimen.categoryImage 0x7f09000b; (v >>> 16) & 0xff yields
     * 0x06 and 0x09, telling them apart at run time.
     */
    public static final int categoryImage=0x7f060076;
    public static final int close=0x7f060009;
    public static final int cnt1=0x7f060078;
    public static final int conformpassword=0x7f060082;
    public static final int content=0x7f060062;
    public static final int contentLayout=0x7f060057;
    public static final int contentLayoutBottom=0x7f060060;
    public static final int coverFlow1=0x7f060039;
    public static final int coverflow=0x7f060092;
    public static final int custView=0x7f0600e1;
    public static final int dately=0x7f06001e;
    public static final int description=0x7f060098;
    public static final int description_header=0x7f060097;
    public static final int detail_header=0x7f060099;
    public static final int details_layout=0x7f06009a;
    public static final int distance=0x7f0600ca;
    public static final int dummy=0x7f0600b9;
    public static final int edit_address=0x7f06001d;
    public static final int edit_branch=0x7f06001b;
    public static final int edit_date=0x7f060022;
    public static final int edit_mail=0x7f060019;
    public static final int edit_mobile=0x7f060017;
    public static final int edit_name=0x7f060015;
    public static final int edit_time=0x7f060020;
    public static final int email=0x7f06002c;
    public static final int email_title=0x7f060044;
    public static final int emailus=0x7f0600ae;
    /**
     * The password names interleave: oldpasw 0x7d, oldpassword 0x7e, et_newpassword 0x7f,
     * newpassword 0x80, et_conformpassword 0x81, conformpassword 0x82.
     */
    public static final int et_conformpassword=0x7f060081;
    public static final int et_contactnumber=0x7f0600c4;
    public static final int et_emailid=0x7f0600c0;
    public static final int et_firstname=0x7f0600c2;
    public static final int et_lastname=0x7f0600c3;
    public static final int et_newpassword=0x7f06007f;
    public static final int et_password=0x7f0600bc;
    public static final int et_qty=0x7f0600da;
    public static final int et_regPassword=0x7f0600c1;
    /**
     * et_username 0xbb begins a run through et_password 0xbc, btnLogin 0xbd, ForgetPassword 0xbe,
     * registrationscreen 0xbf, et_emailid to et_contactnumber at 0xc0 to 0xc4 and btnRegister
     * 0xc5; login sits just before, at 0xba.
     */
    public static final int et_username=0x7f0600bb;
    public static final int fb=0x7f06002e;
    public static final int fill=0x7f060001;
    public static final int form_content=0x7f060013;
    /**
     * fp_eid is 0x7c, but fp_submit 0x84 and fp_close 0x85 come after rl1 at 0x83.
     */
    public static final int fp_close=0x7f060085;
    public static final int fp_eid=0x7f06007c;
    public static final int fp_submit=0x7f060084;
    public static final int framelayout=0x7f060054;
    /**
     * framelayout1111 0x53 is one below framelayout 0x54, with ParentLayout 0x52 just before.
     */
    public static final int framelayout1111=0x7f060053;
    public static final int gridview=0x7f06000b;
    public static final int group=0x7f060037;
    public static final int heading=0x7f060079;
    public static final int homesite=0x7f060035;
    public static final int hybrid=0x7f060006;
    /**
     * hybrid_map 0x45, sat_map 0x46 and street_map 0x47 are consecutive, while hybrid 0x06,
     * satellite 0x04 and terrain 0x05 sit at the low end with stroke 0x00, fill 0x01, none 0x02
     * and normal 0x03.
     */
    public static final int hybrid_map=0x7f060045;
    /**
     * Id.icon is 0x7f0600e2 and Drawable.icon 0x7f020056; the same split applies to logo,
     * youtube, nav, call, the arrows and the bt_ buttons.
     */
    public static final int icon=0x7f0600e2;
    public static final int image=0x7f060089;
    public static final int image12=0x7f0600af;
    public static final int imageView1=0x7f060090;
    public static final int imageView2=0x7f0600b1;
    public static final int image_1=0x7f06008c;
    public static final int image_client=0x7f060040;
    public static final int image_lay=0x7f06008e;
    public static final int image_left=0x7f0600e5;
    public static final int image_right=0x7f0600e6;
    public static final int imgView=0x7f06008b;
    public static final int info=0x7f06003f;
    public static final int item_clear_disc_cache=0x7f0600e8;
    /**
     * item_clear_memory_cache 0xe7 precedes item_clear_disc_cache 0xe8, and item_pause_on_scroll
     * 0xe9 precedes item_pause_on_fling 0xea, each the reverse of the listed order.
     */
    public static final int item_clear_memory_cache=0x7f0600e7;
    public static final int item_pause_on_fling=0x7f0600ea;
    public static final int item_pause_on_scroll=0x7f0600e9;
    public static final int iv_icon=0x7f06000d;
    public static final int label=0x7f0600b5;
    public static final int lin=0x7f0600de;
    public static final int linearLayout1=0x7f06002a;
    public static final int listView=0x7f06005c;
    public static final int listView_app=0x7f060050;
    public static final int listView_more=0x7f060051;
    public static final int listView_productList=0x7f06003a;
    public static final int llaySingleGroup=0x7f060059;
    public static final int loading=0x7f06008d;
    public static final int locateposition=0x7f06006f;
    public static final int login=0x7f0600ba;
    public static final int logo=0x7f0600b4;
    public static final int logout=0x7f060025;
    public static final int lv_countries=0x7f060048;
    public static final int map=0x7f06003c;
    public static final int menu=0x7f060011;
    public static final int menu_label=0x7f0600c7;
    public static final int movetoWL=0x7f0600d7;
    public static final int nav=0x7f060007;
    public static final int nav1=0x7f06002b;
    public static final int navigation=0x7f06000f;
    public static final int newpassword=0x7f060080;
    public static final int none=0x7f060002;
    public static final int normal=0x7f060003;
    public static final int normal_price=0x7f06009e;
    public static final int oldpassword=0x7f06007e;
    public static final int oldpasw=0x7f06007d;
    public static final int p=0x7f060030;
    public static final int pager=0x7f06000c;
    public static final int parent=0x7f06003b;
    public static final int pbar=0x7f060077;
    public static final int phone=0x7f060043;
    public static final int phone_title=0x7f060042;
    public static final int plus=0x7f060010;
    public static final int price=0x7f0600cc;
    public static final int price1=0x7f0600a2;
    public static final int price2=0x7f0600a4;
    public static final int price3=0x7f0600a6;
    public static final int price4=0x7f0600a8;
    /**
     * price_title1 to price_title4 and price1 to price4 alternate from 0xa1 to 0xa8, so each title
     * sits one entry below the matching price, as price_title3 0xa5 and price3 0xa6.
     */
    public static final int price_title1=0x7f0600a1;
    public static final int price_title2=0x7f0600a3;
    public static final int price_title3=0x7f0600a5;
    public static final int price_title4=0x7f0600a7;
    public static final int privacypolicy=0x7f060033;
    public static final int productbuttonLay=0x7f0600d6;
    public static final int productdetailslay=0x7f0600d2;
    public static final int productimage=0x7f0600d1;
    public static final int productlistView=0x7f06005e;
    public static final int productname=0x7f0600d4;
    public static final int productprice=0x7f0600d5;
    public static final int progressBar1=0x7f06004f;
    public static final int progressBar1Contactus=0x7f060029;
    public static final int progressBar2=0x7f0600b7;
    /**
     * progressBar1 0x4f, progressBar2 0xb7, progressBar1Contactus 0x29 and progressBarhelp 0xe4
     * share a stem but are far apart in value.
     */
    public static final int progressBarhelp=0x7f0600e4;
    public static final int progress_view=0x7f06004b;
    public static final int quantity_text=0x7f0600d9;
    public static final int registrationscreen=0x7f0600bf;
    public static final int remove=0x7f0600d8;
    public static final int reviewcart=0x7f06004c;
    public static final int rl1=0x7f060083;
    public static final int rlay=0x7f060008;
    public static final int rlay_similarProduct=0x7f06006a;
    public static final int sat_map=0x7f060046;
    public static final int satellite=0x7f060004;
    public static final int scanBG=0x7f060073;
    public static final int scanBG1=0x7f060072;
    public static final int scrollView1=0x7f06003e;
    public static final int scroller=0x7f0600cb;
    public static final int scrollview=0x7f060091;
    public static final int shop=0x7f060094;
    public static final int shortname=0x7f0600cd;
    public static final int similarproduct=0x7f06006c;
    public static final int single=0x7f060036;
    public static final int slot_1=0x7f0600df;
    public static final int special_price=0x7f0600a0;
    public static final int splachBG=0x7f060049;
    public static final int street_map=0x7f060047;
    public static final int stroke=0x7f060000;
    public static final int termscondition=0x7f060032;
    public static final int terrain=0x7f060005;
    public static final int text=0x7f06008f;
    public static final int textView1=0x7f06006b;
    public static final int textView2=0x7f0600e0;
    public static final int text_box=0x7f0600c9;
    public static final int text_collection=0x7f06009b;
    public static final int text_longname=0x7f0600a9;
    public static final int text_price=0x7f06009f;
    public static final int text_shortname=0x7f06009c;
    public static final int text_sku=0x7f06009d;
    /**
     * Entries 0x07 to 0x13 run nav, rlay, close, try_ON, gridview, pager, iv_icon, tv_title,
     * navigation, plus, menu, title and form_content, so title at 0x12 is far from its neighbours
     * in the listing.
     */
    public static final int title=0x7f060012;
    public static final int title_image=0x7f0600c8;
    public static final int title_product=0x7f060038;
    public static final int tlay1=0x7f06007a;
    public static final int tr3=0x7f06007b;
    public static final int tracks=0x7f0600ce;
    public static final int tryOn=0x7f060095;
    public static final int try_ON=0x7f06000a;
    public static final int tv_title=0x7f06000e;
    public static final int tv_version=0x7f060034;
    public static final int twitter=0x7f06002f;
    public static final int txt_address=0x7f06001c;
    public static final int txt_branch=0x7f06001a;
    public static final int txt_date=0x7f060021;
    public static final int txt_desc=0x7f0600b2;
    public static final int txt_mail=0x7f060018;
    public static final int txt_mobile=0x7f060016;
    public static final int txt_name=0x7f060014;
    public static final int txt_time=0x7f06001f;
    public static final int video=0x7f060088;
    public static final int video1=0x7f0600b0;
    public static final int video_header=0x7f0600aa;
    public static final int videov=0x7f06004a;
    public static final int videoview=0x7f0600ac;
    public static final int view=0x7f060063;
    public static final int view1=0x7f0600ab;
    public static final int view_left=0x7f060064;
    public static final int view_right=0x7f060067;
    public static final int viewflow=0x7f060087;
    /**
     * viewflowindic 0x86 is one below viewflow 0x87, though listed after it.
     */
    public static final int viewflowindic=0x7f060086;
    public static final int webView1=0x7f0600b6;
    public static final int wholeImageShow=0x7f0600e3;
    public static final int wrapper_layout=0x7f060075;
    /**
     * youtube 0x31 sits between twitter 0x2f and termscondition 0x32, last in the list but
     * mid-range in value; v & 0xffff gives 49.
     */
    public static final int youtube=0x7f060031;
}

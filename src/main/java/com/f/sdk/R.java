package com.f.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int comm_detail_bg=0x7f020036;
        public static final int comm_down_ico=0x7f020037;
        public static final int comm_handle_down=0x7f020038;
        public static final int comm_handle_up=0x7f020039;
        public static final int comm_item_bg=0x7f02003a;
    }
    public static final class id {
        public static final int detail=0x7f0b0012;
        public static final int detail_content=0x7f0b0013;
        public static final int detail_description=0x7f0b0019;
        public static final int detail_downButton1=0x7f0b0018;
        public static final int detail_downButton2=0x7f0b001c;
        public static final int detail_filesize=0x7f0b0017;
        public static final int detail_icon=0x7f0b0014;
        public static final int detail_image1=0x7f0b001a;
        public static final int detail_image2=0x7f0b001b;
        public static final int detail_title=0x7f0b0015;
        public static final int detail_version=0x7f0b0016;
        public static final int drawerContent=0x7f0b001f;
        public static final int drawerHandle=0x7f0b0020;
        public static final int slidingDrawer=0x7f0b001e;
        public static final int slidingdrawerLayout=0x7f0b001d;
    }
    public static final class layout {
        public static final int comm_detail=0x7f030002;
        public static final int comm_slidewall=0x7f030003;
    }
    public static final class string {
        public static final int store_download_award_info=0x7f060000;
    }
}

/*
 * Runs one level of a picture-guessing game. It shows the level's image, a row of empty answer
 * slots sized to the answer, and a grid of 24 shuffled characters. The grid holds the answer's
 * characters plus characters taken from other answers of the same level. Tapping a grid cell moves
 * its character into the first empty slot, and tapping a filled slot sends it back. Once every
 * slot is full, judgeAnswer either saves progress and shows a result popup, or shakes the row and
 * turns it red. Hints cost 20 coins per character and 50 for the cast text. The level index is
 * kept in grade_num and the level's record in curr_gameInfo; restartGame refreshes both, then
 * rebuilds the number, image, slots and grid in the same order as onCreate. With an "again_pos"
 * extra the screen replays from that index and returns the reached index as "curr_level" on exit.
 */
package com.norvoto.apps.android.guesstv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.f.sdk.config.AdConfig;
import com.f.sdk.config.AppConfig;
import com.f.sdk.config.ScoreConfig;
import com.f.sdk.ui.CustomImageButton;
import com.f.sdk.utils.CommonUtil;
import com.f.sdk.utils.LocalStorage;
import com.norvoto.apps.android.guesstv.entity.DataInfo;
import com.norvoto.apps.android.guesstv.entity.GameInfo;
import com.norvoto.apps.android.guesstv.service.GameService;
import com.norvoto.apps.android.guesstv.ui.GameDialog;
import com.norvoto.apps.android.guesstv.ui.RightPopupWindow;
import com.norvoto.apps.android.guesstv.ui.StorePopupWindow;
import com.norvoto.apps.android.guesstv.ui.VictoryPopupWindow;
import com.norvoto.apps.android.guesstv.util.LoadOnlineParam;
import com.norvoto.apps.android.guesstv.util.SoundPlay;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;

/**
 * 游戏主界面
 *
 */
public class GameActivity extends Activity implements OnClickListener{
    /**
     * Zero-based index into allGameLlist of the level on screen. It is shown to the player as
     * grade_num + 1, and correctLayout compares it with size - 1 to detect the last level.
     */
    private int grade_num = 0;
    /**
     * Supplies the level list, the per-level detail record, the saved position and the per-level
     * solved flag.
     */
    private GameService gameService;
    /**
     * Holds the "tg_first" flag that limits the full-clear reward in correctLayout to one payout.
     */
    private LocalStorage localStorage;
    private SoundPlay soundPlay;
    
    /**
     * Root layout, used as the anchor view for the result popups shown by correctLayout.
     */
    private RelativeLayout game_layout;
    /**
     * Created in initView and refreshed in onResume. showStore shows it.
     */
    private StorePopupWindow storeWindow;
    private Button  button_back;
    private CustomImageButton   button_add_coins;
    private CustomImageButton game_tips_button;
    private CustomImageButton   tips_casts_button;
    private CustomImageButton help_button;
    private CustomImageButton freecoins_button;
    /**
     * Handed to LoadOnlineParam in onResume together with the key "showWall".
     */
    private LinearLayout freecoins_layout;
    
    
    /**
     * Holds one TextView per answer character. initChar rebuilds it, and judgeAnswer shakes it
     * when the answer is wrong.
     */
    private LinearLayout  top_char_layout;
    
    /**
     * Shows the coin total. It is also passed to every ScoreConfig award or spend call in this
     * class.
     */
    private TextView add_coins_text;
    
    /**
     * A used cell is disabled and made INVISIBLE rather than removed. revertGridViewChar and
     * tipAnswerChar later find it again by its enabled state and its text.
     */
    private GridView game_char_gridview;
    
    private ImageView game_image;
    
    //关卡数字图片
    private static final int[] IMG_NUMBER_ID={
            R.drawable.icon_number_0,R.drawable.icon_number_1,R.drawable.icon_number_2,
            R.drawable.icon_number_3,R.drawable.icon_number_4,R.drawable.icon_number_5,
            R.drawable.icon_number_6,R.drawable.icon_number_7,R.drawable.icon_number_8,
            R.drawable.icon_number_9};
    /**
     * The three digit images, left to right, show hundreds, tens and units. initBarGradeNum fills
     * them from IMG_NUMBER_ID, which is indexed by digit value.
     */
    private ImageView number_view_0;
    private ImageView number_view_1;
    private ImageView number_view_2;
    
    //gridview中的汉字
    private List<String> gameCharList = new ArrayList<String>();
    //回答List
    private TextView[]  ans_char_list;
    //当前答案
    private String currAnswer = "";
    //全部关卡信息
    private List<GameInfo> allGameLlist = null;
    //提示字符对应字符Index
    private List<String> tipCharIndex = null;
    
    //当前游戏中图片
    private ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
    //货币名称
    private String currencyName = "金币";
    //当前游戏信息
    private GameInfo curr_gameInfo = null;
    //当前游戏图片
    private Bitmap currBitmap = null;
    
    //当前影片信息
    private DataInfo datainfo = null;
    
    //重玩的关卡位置，-1表示按存档进度
    private int again_pos = 0;
    
    /**
     * Order matters here. The views must exist before anything fills them, the level list must be
     * loaded before getGrade indexes it, and again_pos must be read before getGrade branches on
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);      
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game);
        soundPlay = new SoundPlay(this);
        gameService = new GameService(this);
        localStorage = new LocalStorage(this);
        initView();
        
        // checkLevel reads this list, so it must be loaded first.
        allGameLlist = gameService.getGameInfo();
        checkLevel();
        
        // The value is -1 when the extra is absent, which means the saved progress picks the
        // level.
        again_pos = getIntent().getIntExtra("again_pos", -1);
        grade_num = getGrade();    //问题等级
        // An index at or past the end means there is no level left to show. Example: with 100
        // levels and a saved position of 100, grade_num is 100 and the dialog offers to quit or
        // start again.
        if(allGameLlist.size() <= grade_num){
            new GameDialog.Builder(GameActivity.this).setMessage("全部通关，是否从头再来？")
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                    overridePendingTransition(R.anim.keep_position_fast,
                            R.anim.anim_out_left);
                }
            }).setPositiveButton("确定",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The index is reset before restartGame, which then picks the level as its own
                    // branch decides.
                    grade_num = 0;
                    restartGame();
                }
            })
            .show();
        }else{
            // Builds the level number, image, answer slots and candidate grid. initChar must run
            // before initGridView, because it fills gameCharList, which the adapter reads.
            initBarGradeNum(grade_num);
            initImage();
            initChar();
            initGridView();
        }
        
        // Read once here and checked only by the add-coins button; "1" enables the store. The
        // coin-shortage dialogs read the same parameter again each time they open.
        showStore = AppConfig.getParamByKey(GameActivity.this,
                "showStore", AppConfig.getDefualVal(GameActivity.this, "0"));
    }
    
    /**
     * Stays true only when every level's getRes() equals "1", the value saveGameResByID writes for
     * a solved level. An empty list leaves it true.
     */
    private  boolean   allTGFlag = true;
    //判断是否全部通关
    private  void  checkLevel(){
        // Stops at the first level that is not marked solved.
        for(int i=0;i<allGameLlist.size();i++){
            if(!"1".equals(allGameLlist.get(i).getRes())){
                allTGFlag = false;
                break;
            }
        }
    }
    
    //获取题号
    private int getGrade() {
        // In replay mode the index is again_pos, which is then advanced so the next restartGame
        // call plays the following level. At the end of the list again_pos falls back to -1, and
        // the saved position is used from then on. Example: again_pos 4 with 10 levels returns 4,
        // loads level 4 and leaves again_pos at 5.
        int num = 0;
        if (again_pos > -1) {
            num = again_pos;
            if (again_pos < allGameLlist.size()) {
                curr_gameInfo = allGameLlist.get(again_pos);
                again_pos++;
            }else{
                again_pos = -1;
            }
        } else {
            // Outside replay, the saved position is used. Past the end, the returned index stays
            // past the end, which onCreate reads as all cleared, while curr_gameInfo falls back to
            // level 0 so the lookup below still has a record.
            num = gameService.getGamePosition();
            if (num < allGameLlist.size()) {
                curr_gameInfo = allGameLlist.get(num);
            }else{
                curr_gameInfo = allGameLlist.get(0);
            }
        }
        // datainfo supplies the cast text for showCasts and the id used for the details screen.
        datainfo = gameService.getDataInfo(curr_gameInfo.getId());
        return num;
    }
    
    // 游戏答案
    private String getGameAnswer(int gameNum) {
        // Throws IndexOutOfBoundsException for an index outside the list; initChar checks the
        // range before calling.
        GameInfo guessInfo = allGameLlist.get(gameNum);
        return guessInfo.getAnswer();
    }

    //-----------------------数据及参数初始化结束-----------------------------
    @Override
    protected void onResume() {
        // The coin total is refreshed every time the screen comes back, so the store and the label
        // show the current balance.
        super.onResume();
        AppConfig.onResume(this);
        storeWindow.refreshTotalScore();
        add_coins_text.setText(String.valueOf(ScoreConfig
                .getTotalScore(GameActivity.this)));
        // Built on each resume with the free-coins layout and the parameter key "showWall".
        new LoadOnlineParam(GameActivity.this,freecoins_layout,"showWall");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConfig.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * 重新开始游戏
     */
    public void restartGame(){
        // Fresh lists drop the previous level's characters and slot records. Without a new
        // gameCharList, getSelChar would append 24 more characters after the old ones.
        gameCharList = new ArrayList<String>();
        bitmapList = new ArrayList<Bitmap>();
        tipCharIndex = new ArrayList<String>();
        
        // Reloaded so that the solved flag written by correctLayout is part of the list.
        allGameLlist = gameService.getGameInfo();
        
        // allTGFlag is set only in onCreate. If some level was unsolved then, getGrade picks the
        // level from the replay index or the saved position. If every level was solved, the index
        // simply moves up by one; example: grade_num 3 becomes 4 and level 4 is loaded.
        if(!allTGFlag){
            grade_num = getGrade();    //问题等级
        }else{
            grade_num++;
            curr_gameInfo = allGameLlist.get(grade_num);
            datainfo = gameService.getDataInfo(curr_gameInfo.getId());
        }
       
        // Same build order as onCreate: initChar sets currAnswer and gameCharList before
        // initGridView attaches the adapter that reads them.
        initBarGradeNum(grade_num);
        initImage();
        initChar();
        initGridView();
    }
    
    /**
     * 初始化组件
     */
    public void  initView(){
        game_layout = (RelativeLayout)findViewById(R.id.game_layout);
        // The store popup is anchored to the root game layout.
        storeWindow = new StorePopupWindow(findViewById(R.id.game_layout),GameActivity.this);
       
        button_back = (Button)findViewById(R.id.button_back);
        button_back.setOnClickListener(this);

        button_add_coins = (CustomImageButton)findViewById(R.id.button_add_coins);
        button_add_coins.setOnClickListener(this);
        top_char_layout = (LinearLayout)findViewById(R.id.top_char_layout);
        
        number_view_0 = (ImageView)findViewById(R.id.number_view_0);
        number_view_1 = (ImageView)findViewById(R.id.number_view_1);
        number_view_2 = (ImageView)findViewById(R.id.number_view_2);
        
        add_coins_text = (TextView)findViewById(R.id.add_coins_text);
        add_coins_text.setOnClickListener(this);
        
        
        game_char_gridview = (GridView)findViewById(R.id.game_char_gridview);
        
        game_tips_button = (CustomImageButton)findViewById(R.id.game_tips_button);
        game_tips_button.setOnClickListener(this);
        tips_casts_button = (CustomImageButton)findViewById(R.id.tips_casts_button);
        tips_casts_button.setOnClickListener(this);
        
        help_button = (CustomImageButton)findViewById(R.id.help_button);
        help_button.setOnClickListener(this);
        
        game_image = (ImageView)findViewById(R.id.game_image);
        
        freecoins_layout = (LinearLayout)findViewById(R.id.freecoins_layout);
        freecoins_button = (CustomImageButton)findViewById(R.id.freecoins_button);
        freecoins_button.setOnClickListener(this);
    }
    
    /**
     * 初始化显示图片
     */
    public void initImage() {
        // Images are read from assets at images/<level>/<id>/0.jpg.
        String id = curr_gameInfo.getId();
        String level = curr_gameInfo.getLevel();
        String dir_file = "images/" + level + "/" + id;
        String filePath = dir_file+ "/" + 0 + ".jpg";
        //单张显示
        try (InputStream in = this.getAssets().open(filePath)) {
            currBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap shown on screen is read separately through CommonUtil.readBitMap from the
        // same path.
        Bitmap bm = CommonUtil.readBitMap(GameActivity.this, filePath);
        
        // When the level's own folder gives nothing, folders 0 to FILECOUNT - 1 are tried in turn,
        // and the search stops at the first hit. Example: with FILECOUNT 3 it tries
        // images/0/<id>/0.jpg, images/1/<id>/0.jpg and images/2/<id>/0.jpg.
        if (bm == null) {
            // getBundle throws MissingResourceException when no CONFIG bundle exists, and parseInt
            // throws NumberFormatException when the value is not an integer.
            int max = Integer.parseInt(ResourceBundle.getBundle("CONFIG").getString("FILECOUNT"));
            for (int k = 0; k < max; k++) {
                filePath = "images/" + k + "/" + id + "/" + 0 + ".jpg";
                bm = CommonUtil.readBitMap(GameActivity.this, filePath);
                if (bm != null) {
                    break;
                }
            }
        }
        // If no folder held the image, bm is null and the ImageView is left empty.
        game_image.setImageBitmap(bm);
    }

    //点击事件
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. The answer slots and grid cells have their own
        // listeners and do not come here.
        switch (v.getId()) {
        case R.id.button_back:
            soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
            // In replay mode the reached index goes back to the caller as "curr_level" with
            // RESULT_OK. Outside replay no result is set.
            if(again_pos > -1){
                Intent intent = new Intent();
                intent.putExtra("curr_level", grade_num);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
            overridePendingTransition(R.anim.keep_position_fast,
                    R.anim.anim_out_left);
            break;
        case R.id.button_add_coins:
           // The store opens only when the showStore value read in onCreate is "1"; otherwise the
           // tap does nothing.
           if("1".equals(showStore)){
               soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
               showStore();
           }
            break;
        case R.id.game_tips_button:
            soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
            tipAnswer();
            break;
        case R.id.tips_casts_button:
            soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
            //花费50提示演员信息
            if(ScoreConfig.getTotalScore(GameActivity.this)>=50){
                // This dialog only asks for confirmation. The 50 coins are checked again and spent
                // in showCasts.
                new GameDialog.Builder(GameActivity.this)
                .setTitle("提示").setMessage("是否花费50金币提示演员信息？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showCasts();
                    }
                }).show();
            }else{
                //提示金币不足对话框
                String msg = "";
                // Reread here each time, so this dialog follows the current parameter rather than
                // the value cached in onCreate.
                String showStore1 = AppConfig.getParamByKey(GameActivity.this,
                        "showStore", AppConfig.getDefualVal(GameActivity.this, "0"));
                if("1".equals(showStore1)){
                    msg = "亲，您的金币不足,是否去商店补充？";
                    new GameDialog.Builder(GameActivity.this)
                    .setMessage(msg)
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            showStore();
                            dialog.dismiss();
                        }
                    }).show();
                }else{
                    msg = "亲，您的金币不足!";
                    new GameDialog.Builder(GameActivity.this)
                    .setMessage(msg)
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
              
            }
            break;
        // The share text is formatted with the level number as the player sees it, grade_num + 1.
        case R.id.help_button:
            soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
            //分享
            CommonUtil.shareApp(GameActivity.this, "分享", getString(R.string.share_help_text,String.valueOf(grade_num+1)));
            break;
        case R.id.freecoins_button:
            soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
            // The wall is opened with "$" followed by the package name.
            AdConfig.showCustomWall(GameActivity.this, "$"+getPackageName());
            overridePendingTransition(R.anim.anim_in_right,
                    R.anim.keep_position);
            break;
        }
    }
    
    public void showCasts(){
        // The balance is checked again when the player confirms, then 50 coins are spent. The
        // level's cast text is shown under the cast-tip title image.
        if(ScoreConfig.getTotalScore(GameActivity.this)>=50){
            ScoreConfig.spendPoints(GameActivity.this, 50, add_coins_text);
            new GameDialog.Builder(GameActivity.this)
            .setTitleImage(R.drawable.text_dialog_casts_tips).setMessage(datainfo.getCasts())
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }else{
            //提示金币不足对话框
            new GameDialog.Builder(GameActivity.this)
            .setMessage("亲，您的金币不足,是否去商店补充？")
            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    showStore();
                    dialog.dismiss();
                }
            }).show();
        }
    }
    
    /**
     * Called from judgeAnswer once the answer is right. On the last level (index size - 1) it
     * shows the victory popup, pays the one-time 10000-coin reward guarded by "tg_first", and
     * saves position 0 so that play starts over.
     */
    public void correctLayout() {
        if(allGameLlist.size()-1 == grade_num){
            VictoryPopupWindow rightPopupWindow = 
                    new VictoryPopupWindow(game_layout,GameActivity.this,rightHandler);
                rightPopupWindow.show();
                if(!localStorage.getBoolean("tg_first", false)){      
                    ScoreConfig.awardPoints(GameActivity.this,10000,add_coins_text); 
                    localStorage.putBoolean("tg_first", true);
                }
                gameService.saveGamePosition(0, 0);
        }else{
            // Progress is saved as the next index, unless it is already further on, as after a
            // replayed level. getLevel() must be a numeric string, or parseInt throws.
            if (grade_num + 1 > gameService.getGamePosition()) {
                gameService.saveGamePosition(grade_num + 1, Integer.parseInt(curr_gameInfo.getLevel()));
            }
            // The popup receives datainfo and rightHandler. Its buttons post the message codes
            // that rightHandler handles.
            RightPopupWindow rightPopupWindow =new RightPopupWindow(game_layout,GameActivity.this,datainfo,rightHandler);
            rightPopupWindow.show();
        }

        // Marks the level solved in either branch. checkLevel reads this flag the next time the
        // screen is created.
        gameService.saveGameResByID(curr_gameInfo.getId(), "1");
    }
    
      //处理正确关卡弹出框按钮
        @SuppressLint("HandlerLeak")
        private Handler rightHandler = new Handler(){
             // Message codes: 1 leaves the screen, returning "curr_level" in replay mode; 2 opens
             // WebDetailsActivity for this level; 3 starts the next level through restartGame; 4
             // shares. Any other code is ignored.
             public void handleMessage(Message msg){
                 switch(msg.what){
                   case 1:
                       //返回主界面
                       if(again_pos > -1){
                           Intent intent = new Intent();
                           intent.putExtra("curr_level", grade_num);
                           setResult(Activity.RESULT_OK, intent);
                       }
                       finish();
                       overridePendingTransition(R.anim.keep_position_fast,R.anim.anim_out_left);
                       break;
                   case 2:   
                       //查看详细资料
                       Intent intent = new Intent(GameActivity.this,WebDetailsActivity.class);
                       // WebDetailsActivity receives the level's detail id under the key "_id".
                       intent.putExtra("_id", datainfo.getId());
                       GameActivity.this.startActivity(intent); 
                       overridePendingTransition(R.anim.anim_in_right,
                               R.anim.keep_position);
                       break;
                   // In replay mode restartGame plays the level after the replayed one, because
                   // getGrade advanced again_pos.
                   case 3:
                       //开始下一关游戏
                       restartGame();
                       break;
                   case 4:
                       //分享
                       CommonUtil.shareApp(GameActivity.this, "分享", getString(R.string.share_text));
                       break;
                 }
             }
        };
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key the same way as the on-screen back button.
        boolean b = true;
        // The event is consumed by returning true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(again_pos > -1){
                Intent intent = new Intent();
                intent.putExtra("curr_level", grade_num);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
            overridePendingTransition(R.anim.keep_position_fast,
                    R.anim.anim_out_left);
        } else {
            // Every other key gets the default Activity handling.
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    // 设置顶部等级
    private void initBarGradeNum(int num) {
        // Converts the zero-based index to the 1-based number shown to the player.
        num = num + 1;
        if (num < 10) { // 个位
            number_view_0.setImageResource(IMG_NUMBER_ID[0]);
            number_view_1.setImageResource(IMG_NUMBER_ID[0]);
            number_view_2.setImageResource(IMG_NUMBER_ID[num]);
        }
        // Any number below 100, single digits included, is drawn here as 0, tens, units. Example:
        // index 41 shows 42 as 0, 4, 2.
        if (num < 100) { // 十位
            int gw = num % 10; //个位
            int sw = (num / 10); //十位
            
            number_view_0.setImageResource(IMG_NUMBER_ID[0]);
            number_view_1.setImageResource(IMG_NUMBER_ID[sw]);
            number_view_2.setImageResource(IMG_NUMBER_ID[gw]);
        }else{        //百位
            // Example: 123 is drawn as 1, 2, 3. IMG_NUMBER_ID has ten entries, so the digit split
            // covers numbers up to 999.
            int gw = num % 10; //个位
            int sw = (num / 10) % 10; //十位
            int bw = (num / 100); //百位
            
            number_view_0.setImageResource(IMG_NUMBER_ID[bw]);
            number_view_1.setImageResource(IMG_NUMBER_ID[sw]);
            number_view_2.setImageResource(IMG_NUMBER_ID[gw]);
        }
    }

    // 顶部答案区
    public void initChar() {
        // Removes the previous level's slots before new ones are added.
        top_char_layout.removeAllViews();
        // currAnswer changes only when the index is in range; otherwise it keeps the previous
        // answer.
        if (allGameLlist.size() > grade_num) {
            currAnswer = getGameAnswer(grade_num);
        }

        // Each slot is a 30 dp square with 2 dp margins on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 答案格尺寸
        params.height = CommonUtil.dip2px(GameActivity.this, 30);
        params.width = CommonUtil.dip2px(GameActivity.this,30);
        int m = CommonUtil.dip2px(GameActivity.this, 2);
        params.setMargins(m, m, m, m);
        // One slot per char of the answer. String.length counts UTF-16 units, so each common CJK
        // character takes one slot.
        ans_char_list = new TextView[currAnswer.length()];
        int i = 0;
        for (; i < currAnswer.length(); i++) {
            TextView charView = new TextView(GameActivity.this);
            charView.setLayoutParams(params);
            // Slots are added as GONE and made VISIBLE in the loop below, after their listeners
            // are attached.
            charView.setVisibility(View.GONE);
            charView.setBackgroundResource(R.drawable.bg_top_char);
            charView.setGravity(Gravity.CENTER);
            charView.setTextColor(getResources().getColorStateList(R.color.white));
            charView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);  
            charView.getPaint().setFakeBoldText(true);
            
            ans_char_list[i] = charView;
            top_char_layout.addView(charView);
        }
        initAnsCharListener();

        for (i = 0; i < currAnswer.length(); i++) {
            ans_char_list[i].setVisibility(View.VISIBLE);
            ans_char_list[i].setText("");// 初始化为无答案
            ans_char_list[i].setTextColor(getResources().getColor(R.color.white));
        }
        // The level of the current answer decides which answers supply the extra characters.
        GameInfo gameInfo = allGameLlist.get(grade_num);
        // getSelChar appends to gameCharList, so the list must be empty for each new level;
        // restartGame replaces it for this reason.
        getSelChar(currAnswer, gameInfo.getLevel());
    }
    // 获取GridView候选汉字
    public void getSelChar(String currAnswer, String level) {
        // Builds 24 candidates: the answer first, then whole answers of other levels of the same
        // level value, until the buffer holds at least 24 chars. The buffer is then cut to 24.
        int charCount = 24;             // 候选文字个数
        StringBuffer gameCharBuffer = new StringBuffer(); // 候选文字buffer
        // 先将答案字符加入
        gameCharBuffer.append(currAnswer);
        
        // The pool includes the current answer, which the loop below skips by comparing text.
        List<String> namelist = new ArrayList<String>();
        for (int i = 0; i < allGameLlist.size(); i++) {
            GameInfo gameInfo = allGameLlist.get(i);
            if (level.equals(gameInfo.getLevel())) {
                namelist.add(gameInfo.getAnswer());
            }
        }
        // 随机选取答案外的文字
        List<String> normalCharList = new ArrayList<String>();
        int result = 0;
        // Draws random pool positions, skipping any entry equal to currAnswer and any position
        // already used (kept as strings in normalCharList). It returns only once the buffer
        // reaches 24 chars, so the other distinct entries of the pool, together with the answer,
        // must hold enough text.
        while (true) {
            Random rand = new Random();
            result = rand.nextInt(namelist.size());
            String sName = namelist.get(result);
            // 获取答案以外的文字
            if (!sName.equals(currAnswer) && !normalCharList.contains(String.valueOf(result))) {
                normalCharList.add(String.valueOf(result));
                gameCharBuffer.append(sName);
                // 获取24个候选文字
                if (gameCharBuffer.length() >= charCount) {
                    break;
                }
            }
        }
        // 处理候选汉字
        String gameChar = gameCharBuffer.toString();
        // The cut only trims the last answer that was appended; the answer's own characters come
        // first and are always kept. Example: 4 + 6 + 6 + 6 + 5 = 27 chars, so the last 3 chars of
        // the final answer are dropped.
        gameChar = gameChar.substring(0, charCount);
        // Holds the positions already taken, as strings, so that each of the 24 positions is used
        // exactly once.
        List<String> char_tmp_list = new ArrayList<String>();
        // 随机加入List
        for (int i = 0; i < gameChar.length(); i++) {
            Random rand = new Random();
            // Redraws until it finds an unused position. The result is a random permutation of the
            // 24 chars, but later draws need more retries as fewer positions stay free.
            result = rand.nextInt(gameChar.length());
            while (char_tmp_list.contains(String.valueOf(result))) {
                result = rand.nextInt(gameChar.length());
            }
            char_tmp_list.add(String.valueOf(result));
            char tmpChar = gameChar.charAt(result);
            gameCharList.add(String.valueOf(tmpChar));
        }
    }
    
    //---------------------上部答案区收回GridView------------------------
    // 上部答案区监听
    public void initAnsCharListener() {
        // Each listener captures its own slot view and index through the final locals.
        for (int j = 0; j < ans_char_list.length; j++) {
            final TextView textView = ans_char_list[j];
            final int index = j;
            textView.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    soundPlay.playSound(SoundPlay.SOUND_ENTER, 0);
                    // Tapping an empty slot only plays the sound.
                    String ansChar = textView.getText().toString();
                    if (!"".equals(ansChar)) {
                        // 还原答案区文字到GridView
                        revertGridViewChar(ansChar, index);
                        // The slot is cleared after the matching grid cell has been re-enabled.
                        textView.setText("");
                        // 还原字体颜色
                        for (int k = 0; k < ans_char_list.length; k++) {
                            // Removes the red colour that judgeAnswer sets on a wrong answer.
                            ans_char_list[k].setTextColor(getResources()
                                    .getColor(R.color.white));
                        }
                    }
                }
            });
        }
    }
    // 设置答案
    public boolean  setAnswerChar(String  selChar){
        // Created lazily, because onCreate never sets it.
        if(tipCharIndex==null){
            tipCharIndex=new ArrayList<String>();
        }
        boolean flag = false;
        int len = currAnswer.length();
        // Fills the first empty slot from the left. If every slot is full, it returns false and
        // the caller leaves the grid cell enabled.
        for(int i=0;i<len;i++){
            if("".equals(ans_char_list[i].getText())){
                ans_char_list[i].setText(selChar);
                // Records the filled slot in tipCharIndex, the same list the hint uses, so
                // tipAnswerChar never picks a slot filled by hand and tipAnswer counts it as
                // taken.
                tipCharIndex.add(String.valueOf(i));
                flag = true;
                break;
            }
        }
        // Judges after every tap, even when no slot was filled.
        judgeAnswer();
        return flag;
    }
    
    // 答对答错判断
    public void judgeAnswer(){
        // Joins the non-empty slots in order. The comparison runs only when all slots are filled.
        int len = currAnswer.length();
        String sAnsStr="";
        int ansCount=0;
        for(int i=0;i<len;i++){
            if(!"".equals(ans_char_list[i].getText())){
                sAnsStr+=ans_char_list[i].getText();
                ansCount+=1;
            }
        }
        if(ansCount==len){
            if(sAnsStr.equals(currAnswer)){
                // Right answer: correctLayout saves progress and shows the popup, then 10 coins
                // are awarded.
                correctLayout();
                ScoreConfig.awardPoints(GameActivity.this, 10, add_coins_text);
            }else{
                System.out.println("错误答案:" + sAnsStr);
                // Wrong answer: the answer row shakes. The listener is set right after
                // startAnimation, before the first frame, so its end callback still fires.
                Animation mshake = AnimationUtils.loadAnimation(this,R.anim.animlayout);
                top_char_layout.startAnimation(mshake);
                mshake.setAnimationListener(new AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                       
                    }
                    public void onAnimationRepeat(Animation animation) {
                    }
                    // When the shake ends, the wrong sound plays and every slot turns red until a
                    // slot is tapped.
                    public void onAnimationEnd(Animation animation) {
                        soundPlay.playSound(SoundPlay.SOUND_WRONG, 0);
                        for (int k = 0; k < ans_char_list.length; k++) {
                            ans_char_list[k].setTextColor(Color.RED);
                        }
                    }
                });
            }
        }
    }
    
    // 还原GridView文字
    public void revertGridViewChar(String ansChar, int index) {
        // Iterates over a copy so that removals do not shift the loop. remove gets a String, so it
        // removes the matching entry rather than a position.
        List<String> tipCharIndex_tmp = new ArrayList<String>();
        tipCharIndex_tmp.addAll(tipCharIndex);
        for(int i = 0; i < tipCharIndex_tmp.size();i++){
            String sCharindex = tipCharIndex_tmp.get(i);
            int iCharindex = Integer.parseInt(tipCharIndex_tmp.get(i));
            if(iCharindex==index){
                tipCharIndex.remove(sCharindex);
            }
        }
        
        // Re-enables the first hidden grid cell with the same text. With duplicate characters,
        // whichever matching cell comes first is restored.
        for (int i = 0; i < game_char_gridview.getChildCount(); i++) {
            TextView textView = (TextView) game_char_gridview.getChildAt(i);
            if (textView != null && !textView.isEnabled()) {
                if (textView.getText().toString().equals(ansChar)) {
                    textView.setEnabled(true);
                    textView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }
    
    //---------------------上部答案区收回GridView End------------------------
    
    // ---------------------提示 Start------------------------
    // 提示答案
    public void tipAnswer() {
        // Created lazily, as in setAnswerChar.
        if(tipCharIndex==null){
            tipCharIndex=new ArrayList<String>();
        }
        // With at least 20 coins, and at least one slot not yet recorded in tipCharIndex, a
        // confirmation dialog opens. With every slot recorded, nothing happens.
        if (ScoreConfig.getTotalScore(GameActivity.this)>= 20) {
            if (tipCharIndex.size() < currAnswer.length()) {
                new GameDialog.Builder(GameActivity.this)
                                .setTitle("提示").setMessage("是否花费20金币提示一个正确字？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                tipAnswerChar();
                                                dialog.cancel();
                                            }
                                }).show();
            }
        } else {
            //提示金币不足对话框
            String showStore = AppConfig.getParamByKey(GameActivity.this,
                    "showStore", AppConfig.getDefualVal(GameActivity.this, "0"));
            String msg = "";
            if("1".equals(showStore)){
                msg = "亲，您的金币不足,是否去商店补充？";
                new GameDialog.Builder(GameActivity.this).setTitle("金币不足提示").setMessage(msg)
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showStore();
                        dialog.cancel();
                    }
                }).show();
            }else{
                msg = "亲，您的金币不足!";
                new GameDialog.Builder(GameActivity.this).setTitle("金币不足提示").setMessage(msg)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
            }
           
        }
    }
    
    public void tipAnswerChar() {
        // Picks a random slot not yet in tipCharIndex. tipAnswer calls this only when such a slot
        // exists, so the loop can end. Example: answer length 4 with {0, 2} recorded draws until
        // it gets 1 or 3.
        Random rand = new Random();
        int result = rand.nextInt(currAnswer.length());
        // 获取答案提示字符,与已提示字符Index作为值都唯一
        while (tipCharIndex.contains(String.valueOf(result))) {
            result = rand.nextInt(currAnswer.length());
        }
        // The slot is recorded before it is filled.
        tipCharIndex.add(String.valueOf(result));
        char tipChar = currAnswer.charAt(result);
        for (int i = 0; i < game_char_gridview.getChildCount(); i++) {
            TextView textView = (TextView) game_char_gridview.getChildAt(i);
            // The hinted character goes straight into its correct slot, taken from the first free
            // grid cell with matching text.
            if (textView.isEnabled() && String.valueOf(tipChar).equals(textView.getText())) {
                textView.setEnabled(false);
                textView.setVisibility(View.INVISIBLE);
                ans_char_list[result].setText(String.valueOf(tipChar));
                break;
            }
        }
        // With no free cell left, the character stands in a wrong slot, and it moves from there.
        // If it is found nowhere, no slot is filled, but the index is still recorded.
        for (int j = 0; "".equals(ans_char_list[result].getText().toString()) && j < ans_char_list.length; j++) {
            // A copy of the hinted char standing in a slot j where the answer has a different char
            // is moved from j into the target slot. Slot j is cleared, and its record is removed.
            if (String.valueOf(tipChar).equals(ans_char_list[j].getText().toString()) && currAnswer.charAt(j) != tipChar) {
                ans_char_list[j].setText("");
                tipCharIndex.remove(String.valueOf(j));
                ans_char_list[result].setText(String.valueOf(tipChar));
            }
        }
        // The 20 coins are spent after the hint is placed. If spendPoints returns false, only a
        // toast is shown.
        boolean flag =  ScoreConfig.spendPoints(GameActivity.this, 20, add_coins_text);
        if(!flag){
            Toast.makeText(GameActivity.this, "金币不足！", Toast.LENGTH_LONG).show();
        }
        // A hint can fill the last empty slot, so the answer is judged here too.
        judgeAnswer();
    }

    // ---------------------提示 End------------------------

    // 设置GridView
    public void initGridView() {
        // A new adapter is set for each level, so the grid shows the new gameCharList.
        game_char_gridview.setAdapter(new GameCharAdapter());
        game_char_gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                    int position, long id) {
                TextView charTextView = (TextView) view;
                if (charTextView != null) {
                    if(charTextView.isEnabled()){
                        // The cell is hidden only when setAnswerChar found an empty slot for its
                        // character.
                        boolean flag = setAnswerChar(gameCharList.get(position));
                        if(flag){              
                            charTextView.setEnabled(false);
                            charTextView.setVisibility(View.INVISIBLE);
                            soundPlay.playSound(SoundPlay.SOUND_ENTER, 0); 
                        }
                    }
                }
            }
        });
    }
    // GridView显示文字
    public class GameCharAdapter extends BaseAdapter {
        /**
         * One cell per candidate character; 24 after getSelChar.
         */
        public int getCount() {
            return gameCharList.size();
        }

        /**
         * getItem and getItemId carry no data. The click listener reads gameCharList by position
         * instead.
         */
        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup arg2) {
            TextView charTextView = null;
            // New cells are styled once. Recycled cells keep that style, and only their visibility
            // and text are set below.
            if (convertView == null) {
                charTextView = new TextView(GameActivity.this);
                //按钮背景
                charTextView.setBackgroundResource(R.drawable.bg_char);
                charTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                charTextView.setTextColor(getResources().getColor(R.color.black));
                charTextView.setSoundEffectsEnabled(false); // 去掉声音
                charTextView.setGravity(Gravity.CENTER);
            } else {
                charTextView = (TextView) convertView;
            }
            charTextView.setVisibility(View.VISIBLE);
            charTextView.setText(gameCharList.get(position));
            return charTextView;
        }
    }
   
    //------------------------------商店相互动作----------------------------------
    private String showStore;
    /**
     * Prints a marker line, then shows the store popup created in initView.
     */
    public void showStore() {
        System.out.println("--------");
        storeWindow.show();
    }

    //------------------------------商店相互动作 End----------------------------------
    
    //图片滑动适配
    public class ImagePagerAdapter extends PagerAdapter {
        /**
         * Pages come from bitmapList, which restartGame resets to an empty list.
         */
        @Override
        public int getCount() {
            return bitmapList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The container must be a ViewPager, because of the cast below.
            ImageView image = new ImageView(GameActivity.this);
            image.setImageBitmap(bitmapList.get(position));
            ((ViewPager) container).addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }
    }
}

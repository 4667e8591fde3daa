/*
 * Holds the game's fixed text as static string tables: achievement names and descriptions, chest,
 * item and vegetable names with their descriptions, and loading labels. Most tables are
 * two-dimensional with a single inner array, and the entries of that array follow item, vegetable
 * or achievement order. Some strings carry tokens such as %n% and %k0%, which stay in raw form
 * here.
 */
package com.fentera.veggies2_10086;

public class GameWord {
	
	public static byte useLanguage = 0;
	
	
	/**
	 * A one-dimensional table with a single entry, unlike the nested tables below it.
	 */
	public static String[] youhave = {
		"已拥有：",
	};
	
	//成就名称
	public static String[][]  chenjiuName = {
		{
			"番茄达人",
			"蔬菜艺术家",
			"灭鼠专家",
			"欢乐清洁工",
			"乐园达人",
			"闪耀的金星",
		}
	};
	
	//成就描述
	public static String[][] chenjiu = {
		{
			"%n%任意场景使用番茄%k0%次",
			"%n%升级任意蔬菜，次数达到%k0%次",
			"%n%消灭%k0%个丢丢鼠",
			"%n%消除墨汁%k0%次",
			"%n%小游戏进入次数达到%k0%次",
			"%n%星星获得数量达到%k0%个",
		}
	};
	
	//成就详细
	
	public static String[][]  chenjiu2 = {{ 
		"当前:(%k1%/%k2%)",
		"下一级:(%k1%/%k2%)",
		"已完成",
		"成就", 
		"奖励：+%k1%金币 +%k2%宝石"	
	}};
	
	//宝箱物品简介
	
	public static String[][]  baoxiang = {{   
		"神秘的宝箱，蕴藏着一些奇珍异宝！赶快打开看看吧！", 
		"华丽的宝箱，收藏着不少稀有的旷世宝物！让人梦寐以求！",
		"传说中的金色宝箱，几乎没人打开过！拥有一个便能富可敌国！别再犹豫啦，赶快打开吧！",
	}};
	
	//道具名称
	public static String[][]  ItemWordName = {{ 
		"爆破弹", "烟火", "轰炸飞艇",
		"寒冰弹", "觉醒药", "魔法连弩",
		"绿叶素", "钥匙","宝箱1",
		"宝箱2","宝箱3","水晶弹弓",
		"寒冰城墙"		
	}};
	
	//道具描述
		public static String[][]  ItemWord = {{ 
		"杀伤力强，有助群体攻击",
		" ",
		"轰炸飞艇会摧毁任何你所看到的怪物，小菜一碟。",
		"冻结群体敌人，禁止敌人一切行为",
		"使蔬菜直接进入狂暴状态！兴奋剂神马的弱爆了！觉醒药才是王道！",
		"点击屏幕连续发射魔法子弹,持续5S!让子弹飞一会~",
		"瞬间回满城墙血量！营养好喝易吸收！",
		"万能钥匙，可开宝箱使用哦！菜心，你怎么看！？",
		"宝箱1介绍",
		"宝箱2介绍",
		"宝箱3介绍",
		"一定机率打出双倍暴击伤害的弹弓！心动了吗？",
		"用极寒冰块砌成的坚固城墙！让怪物给你的城墙挠痒痒~"
	}};
	
	
	
	//道具名称
	public static String[][]  ItemWord2Name = {{ 
		"黄金弹弓",
		"治愈城墙"
	}};
	
	//道具描述
	public static String[][]  ItemWord2 = {{
		"终极弹弓！你懂的！",
		"大幅提升城墙血量！危急时刻会进行自我修复"		
	}};
	
	
	//蔬菜名称
	public static String[][]  WeaponWordName = {{
		"小番番",
		"大番番",
		"胆小菇",
		"魔力菇",
		"小胖豆",
		"大胖豆",
		"小Q豆",
		"豌豆妈妈",
		"小萝卜头",
		"鬼头萝萝",
		"爆爆椒",
		"火辣辣",
		"洋葱姐姐",
		"洋葱天使"
	}};
	
	//蔬菜描述
	public static String[][]  WeaponWord = {{
		"活力四射的小番茄，进化后能大幅减速敌人！",
		"充满勇气与力量的蔬菜村守护者！",
		"害羞腼腆的蘑菇宝宝，进化后攻击范围更大!",
		"可爱的蔬菜村大魔法师！",
		"馋嘴吃货的代言人，进化后超大范围碾压敌人！",
		"烧的一手好菜的大胖子厨师!",
		"兄弟齐心！进化后发射更多豌豆小子！",
		"兄弟齐心！其利断金！",
		"无厘头的萝卜小子，进化后贯穿大片敌人！",
		"古灵精怪的恶作剧大王！",
		"火辣热情的辣椒叔叔，进化后提升火焰喷射范围！",
		"威力强大性格暴躁，可别惹他哟",
		"蔬菜村最最善良的女孩，进化后晕眩范围敌人！",
		"纯洁无暇的洋葱天使"
	}};
	
	//加载
	public static String[] loading = {
		"载入中",
		"loading",
		"正在讀取中",
		"로딩 중",
		"ロード中",
		"Chargement",
		"Caricamento",
		"Lädt ...",
		"Cargando",
	};
	
	/**
	 * Pairs entry for entry with loading across nine languages, each with an ellipsis appended.
	 * The German entry is the exception: it already ends in dots, so it is the same in both
	 * tables.
	 */
	public static String[] loading2 = {
		"载入中...",
		"loading...",
		"正在讀取中...",
		"로딩 중...",
		"ロード中...",
		"Chargement...",
		"Caricamento...",
		"Lädt ...",
		"Cargando...",
	};
	
}

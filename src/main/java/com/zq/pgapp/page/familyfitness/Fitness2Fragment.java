package com.zq.pgapp.page.familyfitness;

/**
 * 跟随练：我的页面把它当作页面打开（MyFragment 的 ly_gengsuilian）。连接家庭健身套装，
 * 跟着套装的三个动作站依次训练，与 FamilyFitnessActivity 相同
 */
public class Fitness2Fragment extends FamilyFitnessActivity {
}

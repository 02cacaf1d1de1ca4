package com.telteren.schoolmasterSide.view;

/**
 * Callback for pie chart selection and for clicks on the trigger item.
 */
public interface OnPieChartItemSelectedLinstener {  
	/** 
     * 选中区域项. 
     *  
     * @param view 
     * @param itemIndex 
     *            被选中的索引 
     * @param value 
     *            值 
     * @param percentage 
     *            百分比 
     * @param isSelected 
     *            是否为选中 
     * @param degrees 
     *            中点的角位置 
     */  
    public abstract void onPieChartItemSelected(PieChartView view,
            int itemIndex, String itemDesc, float value, float percentage,
            boolean isSelected, float degrees);  
  
    /** 
     * 触发点击事件.(拨动项) 
     *  
     */  
    public abstract void onTriggerClicked();  
}

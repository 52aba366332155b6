/*
 * A plain ScheduleItemListPresenter subtype that gives ScheduleDayFragment its own presenter class
 * for RequiresPresenter.
 */
package app.schedule4

import app.schedule3.ScheduleItemListPresenter

class ScheduleDayPresenter : ScheduleItemListPresenter()
